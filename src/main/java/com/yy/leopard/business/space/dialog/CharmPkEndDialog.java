/*
 * Shows the end-of-charm-PK notice with fixed title, content and button texts set in initViews.
 * The close icon only dismisses. The main button first calls the listener, if one was set, and
 * then dismisses, so the listener runs while the dialog is still attached. The listener type is
 * borrowed from CharmPkStartDialog, so one callback can serve both dialogs.
 */
package com.yy.leopard.business.space.dialog;

import android.os.Bundle;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogCharmPkEndBinding;

/**
 * Tells the user that the charm PK has ended; "sure" hands over to the listener (the play
 * record page) and closes.
 */
public class CharmPkEndDialog extends BaseDialog<DialogCharmPkEndBinding> {

    /**
     * Held only in a field, not in the arguments, so it must be set on each instance after
     * newInstance; when it is null the main button just closes.
     */
    private CharmPkStartDialog.OnSureClickListener onSureClickListener;

    public static CharmPkEndDialog newInstance(int source) {
        CharmPkEndDialog dialog = new CharmPkEndDialog();
        Bundle args = new Bundle();
        args.putInt("source", source);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnSureClickListener(CharmPkStartDialog.OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_charm_pk_end;
    }

    @Override
    public void initViews() {
        mBinding.tvTitle.setText("魅力PK结束啦");
        mBinding.tvContent.setText("本轮魅力PK已经结束，快去看看结果吧");
        mBinding.tvSure.setText("去看看");
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSureClickListener != null) {
                    onSureClickListener.sureClickListener();
                }
                dismiss();
            }
        });
    }
}
