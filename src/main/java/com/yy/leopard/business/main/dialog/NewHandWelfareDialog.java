/*
 * Builds the welfare dialog from a RegisterPopResponse that newInstance stores in the dialog's
 * arguments. initViews reads it back and fills in the two reward lines. setDialogStyle fixes the
 * width and keeps taps outside from closing the dialog, so only its buttons end it.
 */
package com.yy.leopard.business.main.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.main.response.RegisterPopResponse;
import com.yy.leopard.databinding.DialogNewHandWelfareBinding;

/**
 * 新用户福利弹窗: the diamonds and free video calls a new member was given. Either line is hidden
 * when its amount is 0; both buttons only close the dialog (the host acts on dismiss).
 */
public class NewHandWelfareDialog extends BaseDialog<DialogNewHandWelfareBinding> implements View.OnClickListener {

    private static final String KEY_RESPONSE = "response";

    public static NewHandWelfareDialog newInstance(RegisterPopResponse response) {
        NewHandWelfareDialog dialog = new NewHandWelfareDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_RESPONSE, response);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_new_hand_welfare;
    }

    @Override
    public void initEvents() {
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        // A missing argument or response falls back to zero counts, which hides both lines instead
        // of crashing. For example, diamondNum 50 with videoTimes 0 shows only "钻石 ×50".
        RegisterPopResponse response = getArguments() == null ? null
                : (RegisterPopResponse) getArguments().getSerializable(KEY_RESPONSE);
        int diamondNum = response == null ? 0 : response.getDiamondNum();
        int videoTimes = response == null ? 0 : response.getVedioFreeTimes();
        mBinding.tvDiamondNum.setText("钻石 ×" + diamondNum);
        mBinding.tvDiamondNum.setVisibility(diamondNum > 0 ? View.VISIBLE : View.GONE);
        // With 3 free calls the line reads "免费视频通话 ×3次". It stays hidden at 0 or below.
        mBinding.tvVideoTimes.setText("免费视频通话 ×" + videoTimes + "次");
        mBinding.tvVideoTimes.setVisibility(videoTimes > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDialogStyle() {
        super.setDialogStyle();
        // The width is set to 300 dp converted to pixels after the base style is applied, so it
        // replaces whatever width the base set.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = UIUtils.dp2px(300);
        getDialog().getWindow().setAttributes(layoutParams);
        // Taps outside do nothing, so the user must use the confirm or close button.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener and no view id is checked, so either one just
        // dismisses.
        dismiss();
    }
}
