/*
 * Shows an exit-retention dialog for an unfinished online-time reward task, with its texts built
 * from the task data. newInstance stores that data in the fragment arguments, and initViews reads
 * it from there. Leaving reports to analytics, notifies the optional StayListener and closes.
 * Staying reports to analytics and opens the welfare page with a retain source constant.
 */
package com.yy.leopard.business.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ExitRetainUtils;
import com.yy.leopard.business.space.activity.WelfareActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogRetainUserStyle2Binding;

public class RetainUserDialogStyle2 extends BaseDialog<DialogRetainUserStyle2Binding> {

    private StayListener mStayListener;
    /**
     * Set in initViews from the arguments and null until then.
     */
    public ExitRetainUtils.retainTaskData mRetainTaskData;


    public static RetainUserDialogStyle2 newInstance(ExitRetainUtils.retainTaskData retainTaskData) {

        Bundle args = new Bundle();
        args.putSerializable("retainTaskData", retainTaskData);
        RetainUserDialogStyle2 fragment = new RetainUserDialogStyle2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initEvents() {
        mBinding.tvLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Source value 3 identifies this dialog in analytics; the second value is 1 for
                // leave and 2 for stay.
                UmsAgentApiManager.trackXqDoNotGoDialog("3", "1");
                if (mStayListener != null) {
                    mStayListener.leave();
                }
                dismiss();
            }
        });
        mBinding.tvStay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqDoNotGoDialog("3", "2");
                // The dialog is dismissed before the welfare page opens.
                dismiss();
                WelfareActivity.openActivity(getActivity(), WelfareActivity.SOURCE_GIRL_ONLINE_TASK_RETAIN);
            }
        });
    }

    @Override
    public void initViews() {
        mRetainTaskData = (ExitRetainUtils.retainTaskData) getArguments().getSerializable("retainTaskData");
        mBinding.tvTitle.setText("你的在线红包未领取");
        // Only the total-minutes run is coloured. For example, a getTotal() of 30 yields a
        // highlighted "30分钟" between the two plain parts.
        mBinding.tvContent.setText(new SpanUtils().append("在线").append(mRetainTaskData.getTotal() + "分钟").setForegroundColor(Color.parseColor("#FC561C")).append("可获得额外积分哦").create());
        // Completed minutes come from the same task data and are shown unstyled.
        mBinding.tvOnlineTime.setText("你已在线" + mRetainTaskData.getComplete() + "分钟");

    }

    @Override
    public void setDialogStyle() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.5f;
        getDialog().getWindow().setAttributes(params);
    }

    public void setStayListener(StayListener stayListener) {
        this.mStayListener = stayListener;
    }

    public interface StayListener {

        void none();

        void leave();
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_retain_user_style2;
    }

}
