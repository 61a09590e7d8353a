/*
 * Shows the start-of-charm-PK notice, with texts fixed in initViews. Close only dismisses, while
 * the main button calls the listener first and then dismisses. OnSureClickListener is declared
 * here and is also used by CharmPkEndDialog, so a page can pass one callback to both.
 */
package com.yy.leopard.business.space.dialog;

import android.os.Bundle;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogCharmPkStartBinding;

/**
 * Tells the user that the charm PK has started; "sure" hands over to the listener (the play
 * record page) and closes.
 */
public class CharmPkStartDialog extends BaseDialog<DialogCharmPkStartBinding> {

    /** The dialog's main button was tapped. */
    public interface OnSureClickListener {
        void sureClickListener();
    }

    private OnSureClickListener onSureClickListener;

    /**
     * Builds the dialog with the source number stored under the "source" key of its arguments; the
     * listener is not part of the arguments and is set separately.
     */
    public static CharmPkStartDialog newInstance(int source) {
        CharmPkStartDialog dialog = new CharmPkStartDialog();
        Bundle args = new Bundle();
        args.putInt("source", source);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_charm_pk_start;
    }

    @Override
    public void initViews() {
        mBinding.tvTitle.setText("魅力PK开始啦");
        mBinding.tvContent.setText("本轮魅力PK已经开始，快去看看你的对手吧");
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
                // A missing listener is skipped, so the button still closes the dialog.
                if (onSureClickListener != null) {
                    onSureClickListener.sureClickListener();
                }
                dismiss();
            }
        });
    }
}
