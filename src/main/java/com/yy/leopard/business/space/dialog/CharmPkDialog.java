/*
 * Dialog with a fixed title, message and button text set in initViews. Close only dismisses, while
 * the join button calls the optional NotifyListener and then dismisses. newInstance puts a source
 * int into the arguments Bundle.
 */
package com.yy.leopard.business.space.dialog;

import android.os.Bundle;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogCharmPkBinding;

/**
 * Invites a woman into the charm PK. Joining notifies the page (so it loads the PK tasks) and
 * closes the dialog.
 */
public class CharmPkDialog extends BaseDialog<DialogCharmPkBinding> {

    /** The user joined the PK. */
    public interface NotifyListener {
        void onNotifyListener();
    }

    private NotifyListener notifyListener;

    /**
     * Use this factory so the source value travels with the fragment's arguments and survives
     * recreation.
     */
    public static CharmPkDialog newInstance(int source) {
        CharmPkDialog dialog = new CharmPkDialog();
        Bundle args = new Bundle();
        args.putInt("source", source);
        dialog.setArguments(args);
        return dialog;
    }

    public void setNotifyListener(NotifyListener notifyListener) {
        this.notifyListener = notifyListener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_charm_pk;
    }

    @Override
    public void initViews() {
        mBinding.tvTitle.setText("魅力PK");
        mBinding.tvContent.setText("参加魅力PK，赢取更多积分和曝光");
        mBinding.tvSure.setText("参加");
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
                // The listener runs before dismiss, so the dialog is still attached when it is
                // called. With no listener set, joining just closes the dialog.
                if (notifyListener != null) {
                    notifyListener.onNotifyListener();
                }
                dismiss();
            }
        });
    }
}
