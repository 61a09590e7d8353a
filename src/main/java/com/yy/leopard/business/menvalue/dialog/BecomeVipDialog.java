/*
 * Shows a dialog with confirm and cancel buttons. Confirm passes the click to a listener set
 * through setClickListener and then closes the dialog. Cancel closes the dialog, and for a VIP
 * user it may first open the say-hi authorization dialog.
 */
package com.yy.leopard.business.menvalue.dialog;

import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.main.dialog.ManSayHiEmpowerDialog;
import com.yy.leopard.databinding.DialogBecomeVipBinding;

public class BecomeVipDialog extends BaseDialog<DialogBecomeVipBinding> {
    /**
     * Set by setClickListener and read only when confirm is tapped, so it can be assigned any time
     * before that tap.
     */
    public View.OnClickListener mClickListener;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_become_vip;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initEvents() {
        mBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null-checked so confirm still closes the dialog when no listener was supplied.
                if (mClickListener != null) {
                    mClickListener.onClick(v);
                }
                dismiss();
            }
        });
        mBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VIP用户首次关闭时展示自动打招呼授权弹窗
                if (UserUtil.isVip()) {
                    // The SHOW_VIP_AUTO_TALK preference defaults to true and is cleared before the
                    // follow-up dialog opens, so later cancels skip it unless other code sets the
                    // preference back.
                    if (ShareUtil.getBoolean("SHOW_VIP_AUTO_TALK", true)) {
                        ShareUtil.putBoolean("SHOW_VIP_AUTO_TALK", false);
                        ManSayHiEmpowerDialog manSayHiEmpowerDialog = new ManSayHiEmpowerDialog();
                        // getActivity() is used without a check, so this relies on the dialog
                        // still being attached when cancel is tapped.
                        manSayHiEmpowerDialog.show(getActivity().getSupportFragmentManager());
                    }
                }
                dismiss();
            }
        });
    }

    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
    }
}
