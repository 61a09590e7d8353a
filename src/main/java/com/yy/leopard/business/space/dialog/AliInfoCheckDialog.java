/*
 * Confirmation dialog that receives the name and account through its argument Bundle, builds one
 * two-line string from them in infoText and shows it. Both buttons first report to the optional
 * CommonDialogListener and then dismiss, so the caller never has to close it. Passing the data as
 * arguments lets the values survive the fragment being recreated.
 */
package com.yy.leopard.business.space.dialog;

import android.os.Bundle;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogAliInfoCheckBinding;
import com.yy.leopard.inter.CommonDialogListener;

/**
 * Before a first Alipay withdrawal: shows the name and account entered so the user can check
 * them. Confirm goes on, close goes back to editing.
 */
public class AliInfoCheckDialog extends BaseDialog<DialogAliInfoCheckBinding> {
    private CommonDialogListener dialogListener;

    /**
     * Use this factory rather than the constructor, because initViews reads only these two
     * argument keys.
     */
    public static AliInfoCheckDialog createInstance(String name, String account) {
        AliInfoCheckDialog dialog = new AliInfoCheckDialog();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("account", account);
        dialog.setArguments(args);
        return dialog;
    }

    public void setDialogListener(CommonDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * The text to check: the real name and the Alipay account on two lines.
     */
    static String infoText(String name, String account) {
        // Null parts become empty text, so the label still shows. For example, a null name and the
        // account abc give the name label, a newline, then the account label followed by abc.
        return "姓名：" + (name == null ? "" : name) + "\n支付宝账号：" + (account == null ? "" : account);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_ali_info_check;
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        // Arguments are null if the dialog was made without createInstance; both fields then show
        // empty.
        mBinding.tvInfo.setText(infoText(args == null ? null : args.getString("name"), args == null ? null : args.getString("account")));
    }

    @Override
    public void initEvents() {
        mBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    // The listener is told before dismiss runs, and the dialog closes even when no
                    // listener was set.
                    dialogListener.onCancel();
                }
                dismiss();
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.onConfirm();
                }
                dismiss();
            }
        });
    }
}
