/*
 * Shows a centered dialog that asks a LiveRecordModel for rule text and puts whatever text the
 * model publishes into tvContent, with a close button that dismisses it. initDataObserver creates
 * the model and subscribes, and initEvents then fires the request, so the answer arrives through
 * the observer rather than as a return value.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogLiveRecordRuleBinding;
import com.yy.qxqlive.multiproduct.live.model.LiveRecordModel;
import com.yy.qxqlive.multiproduct.live.response.LiveRecordTipsResponse;

import com.yy.leopard.bizutils.UIUtils;

/**
 * 录制规则dialog
 */
public class LiveRecordRuleDialog extends BaseDialog<DialogLiveRecordRuleBinding> {

    private LiveRecordModel mModel;

    public static LiveRecordRuleDialog getInstance() {
        return new LiveRecordRuleDialog();
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_live_record_rule;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initDataObserver() {
        // ViewModelFactory scopes the model to this dialog. initEvents sends the request through
        // this field, so it must be assigned before that call.
        mModel = ViewModelFactory.get(this, LiveRecordModel.class);
        //录制规则数据
        mModel.getLiveRecordTipsData().observe(this, new Observer<LiveRecordTipsResponse>() {
            @Override
            public void onChanged(LiveRecordTipsResponse response) {
                // Each emission replaces the whole text with response.getData().
                mBinding.tvContent.setText(response.getData());
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //请求录制规则
        mModel.requestRecordRule();
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A fixed 280 by 370dp box in the center of the screen.
        params.width = UIUtils.dp2px(280);
        params.height = UIUtils.dp2px(370);
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.AnimTop);
    }
}
