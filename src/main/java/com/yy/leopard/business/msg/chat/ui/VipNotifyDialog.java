/*
 * Shows a dialog with a background image and up to two buttons, configured through fragment
 * arguments that newInstance writes and initViews reads back. Button taps go to a
 * CommonDialogListener set through setCommonDialogListener. The dialog never dismisses itself, so
 * the listener decides what each tap does. setDialogStyle blocks the back key and outside touches,
 * which leaves the buttons as the only way to leave.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.databinding.DialogVipNotifyBinding;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

public class VipNotifyDialog extends BaseDialog<DialogVipNotifyBinding> {
    /**
     * May stay null; both click handlers check it first and then do nothing, so taps are ignored
     * until a listener is set.
     */
    public CommonDialogListener mCommonDialogListener;

    /**
     * The values go into the argument Bundle rather than fields, so they survive fragment
     * recreation. A null or empty cancelText later hides the cancel button.
     */
    public static VipNotifyDialog newInstance(int bgRes, String cancelText, String confirmText) {
        VipNotifyDialog inputSimulateAIReplyDialog = new VipNotifyDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("bgRes", bgRes);
        bundle.putString("cancelText", cancelText);
        bundle.putString("confirmText", confirmText);
        inputSimulateAIReplyDialog.setArguments(bundle);
        return inputSimulateAIReplyDialog;
    }

    @Override
    public void initEvents() {
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the listener is notified; closing the dialog is left to the listener.
                if (mCommonDialogListener != null) {
                    mCommonDialogListener.onCancel(VipNotifyDialog.this);
                }
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonDialogListener != null) {
                    mCommonDialogListener.onConfirm(VipNotifyDialog.this);
                }
            }
        });
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mBinding.ivBg.setImageResource(arguments.getInt("bgRes"));
            String cancelText = arguments.getString("cancelText");
            String confirmText = arguments.getString("confirmText");
            // TextUtils.isEmpty treats null and "" alike, so either one removes the cancel button.
            if (!TextUtils.isEmpty(cancelText)) {
                mBinding.tvCancel.setText(cancelText);
            } else {
                // 无取消按钮时确认按钮加宽
                mBinding.tvCancel.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams =
                        mBinding.tvConfirm.getLayoutParams();
                // 195 is in dp and is converted to pixels for the current screen density before
                // being set as the confirm button's width.
                layoutParams.width = UIUtils.dp2px(195);
                mBinding.tvConfirm.setLayoutParams(layoutParams);
            }
            // With null or empty confirmText the confirm button keeps the text from the layout.
            if (!TextUtils.isEmpty(confirmText)) {
                mBinding.tvConfirm.setText(confirmText);
            }
        }

    }

    @Override
    public void setDialogStyle() {
        super.setDialogStyle();
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so the dialog stays open. Every other key
                // returns false and gets default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        // Together with the back-key block, this means only the two buttons can end the dialog.
        getDialog().setCanceledOnTouchOutside(false);
    }

    public void setCommonDialogListener(CommonDialogListener commonDialogListener) {
        mCommonDialogListener = commonDialogListener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_vip_notify;
    }
}
