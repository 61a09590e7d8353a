/*
 * Shows the list of users who sent gifts, passed into createInstance and stored in the fragment
 * arguments under "gradeList". initViews reads that list back to put its size in the title and to
 * fill a vertical RecyclerView through the inner adapter. Confirm and cancel clicks each send a
 * tracking event and then forward to the listener set with setCommonDialogListener. The handlers
 * never call dismiss themselves, so closing the dialog is left to that listener. The tracking
 * codes are 0 when the views are set up, 1 for cancel and 2 for confirm.
 */
package com.yy.leopard.business.space.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.space.bean.GetGradeBean;
import com.yy.leopard.databinding.DialogGlamourTrialGetGradeBinding;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import java.util.ArrayList;
import java.util.List;

public class GlamourTrialGetGradeDialog extends BaseDialog<DialogGlamourTrialGetGradeBinding> {

    private CommonDialogListener mCommonDialogListener;

    /**
     * The list travels in the arguments Bundle rather than a field, so Android restores it when
     * the fragment is recreated and initViews can still read it.
     */
    public static GlamourTrialGetGradeDialog createInstance(ArrayList<GetGradeBean> data) {

        GlamourTrialGetGradeDialog dialog = new GlamourTrialGetGradeDialog();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("gradeList", data);
        dialog.setArguments(bundle);

        return dialog;
    }
    @Override
    public void initEvents() {
        mBinding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqCharmPresentWin(2);
                // With no listener set, a click only sends the tracking event and the dialog stays
                // open.
                if (mCommonDialogListener != null) {
                    mCommonDialogListener.onConfirm(GlamourTrialGetGradeDialog.this);
                }
            }
        });

        mBinding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqCharmPresentWin(1);
                if (mCommonDialogListener != null) {
                    mCommonDialogListener.onCancel(GlamourTrialGetGradeDialog.this);
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Precondition: the dialog was built through createInstance with a non-null list, because
        // size() is called directly. With 3 entries the title shows a count of 3.
        ArrayList<GetGradeBean> gradeList = getArguments().getParcelableArrayList("gradeList");

        mBinding.titleText.setText("太棒了，收获了" + gradeList.size() + "个迷弟!");

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false));
        // The adapter holds the same list instance that was read from the arguments, so each entry
        // becomes one row.
        MyAdapter myAdapter = new MyAdapter(gradeList);
        mBinding.recyclerView.setAdapter(myAdapter);

        UmsAgentApiManager.trackXqCharmPresentWin(0);
    }

    public void setCommonDialogListener(CommonDialogListener listener) {
        mCommonDialogListener = listener;
    }

    @Override
    public void setDialogStyle() {
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // A dimAmount of 0.8 darkens whatever is behind the dialog window to 80 percent.
        layoutParams.dimAmount = 0.8f;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_glamour_trial_get_grade;
    }

    /**
     * Binds one row per GetGradeBean: the avatar image, the nickname, and the gift price as
     * "+price" followed by the points suffix. For example, a price of 10 shows "+10积分".
     */
    public class MyAdapter extends BaseQuickAdapter<GetGradeBean, BaseViewHolder> {

        public MyAdapter(List<GetGradeBean> data) {
            super(R.layout.item_glamour_trial_get_grade, data);
        }

        @Override
        public void convert(BaseViewHolder helper, GetGradeBean item) {
            ImageLoader.getInstance().loadPlaceholder(GlamourTrialGetGradeDialog.this.getContext(), item.getIcon(), (ImageView) helper.getView(R.id.iv_avatar), 0, 0);
            helper.setText(R.id.tv_nick_name, item.getNickName());
            // Reads the price through getGiftInfo(), so each bean must carry gift info.
            helper.setText(R.id.tv_grade, "+" + item.getGiftInfo().getPrice() + "积分");
        }
    }
}
