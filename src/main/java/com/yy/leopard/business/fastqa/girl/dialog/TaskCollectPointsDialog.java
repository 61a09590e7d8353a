/*
 * Shows a points amount passed through the arguments and reports the user's choice to a
 * CommonDialogListener the caller sets. The listener sits in a plain field, not in the arguments,
 * so a recreated dialog has none until setListener is called again.
 */
package com.yy.leopard.business.fastqa.girl.dialog;

import android.os.Bundle;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogTaskCollectPointsBinding;
import com.yy.leopard.inter.CommonDialogListener;

/**
 * The points (red packets) the dialogue-collection task pays once every question is answered; confirming goes on, cancelling leaves the task.
 */
public class TaskCollectPointsDialog extends BaseDialog<DialogTaskCollectPointsBinding> implements View.OnClickListener {

    /**
     * Null until setListener; with no listener, either button only dismisses.
     */
    private CommonDialogListener mListener;

    public static TaskCollectPointsDialog newInstance(int points) {
        TaskCollectPointsDialog dialog = new TaskCollectPointsDialog();
        Bundle args = new Bundle();
        args.putInt("points", points);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(CommonDialogListener listener) {
        mListener = listener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_task_collect_points;
    }

    @Override
    public void initViews() {
        // Not cancelable, so the user must press confirm or cancel, and a listener that is set
        // always hears one of them.
        setCancelable(false);
        mBinding.tvPoints.setText(getString(R.string.task_collect_points, getArguments().getInt("points")));
    }

    @Override
    public void initEvents() {
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the callback, so the listener can open another dialog without this one
        // still on screen.
        dismiss();
        if (mListener == null) {
            return;
        }
        if (v.getId() == R.id.tv_confirm) {
            mListener.onConfirm();
        } else {
            mListener.onCancel();
        }
    }
}
