/*
 * Builds the dialog through createInstance, which stores the balance in the arguments Bundle under
 * "diamond" instead of a field; initViews reads it back from there. A dialog made with new and no
 * arguments has null from getArguments(), so initViews throws. Both buttons go to one onClick,
 * which hands the choice to the listener.
 */
package com.yy.leopard.business.audioline.dialog;

import android.os.Bundle;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogAudioLineBuyDiamondBinding;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

/**
 * Asks a man whose diamonds don't cover a call to buy more: shows his balance; confirm goes to the
 * shop, cancel leaves it to the caller (which hangs up).
 */
public class AudioLineBuyDiamondDialog extends BaseDialog<DialogAudioLineBuyDiamondBinding> implements View.OnClickListener {

    private CommonDialogListener mCommonDialogListener;

    public static AudioLineBuyDiamondDialog createInstance(int diamond) {
        AudioLineBuyDiamondDialog dialog = new AudioLineBuyDiamondDialog();
        Bundle args = new Bundle();
        args.putInt("diamond", diamond);
        dialog.setArguments(args);
        return dialog;
    }

    public void setCommonDialogListener(CommonDialogListener listener) {
        mCommonDialogListener = listener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_audio_line_buy_diamond;
    }

    @Override
    public void initViews() {
        // Turns off back-button and outside-touch dismissal, so the dialog closes only through the
        // buttons.
        setCancelable(false);
        mBinding.tvDiamond.setText(getString(R.string.audio_line_diamond_left, getArguments().getInt("diamond")));
    }

    @Override
    public void initEvents() {
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener, any button just dismisses. With a listener set, the dialog never
        // dismisses itself, so the listener must dismiss the dialog it is passed.
        if (mCommonDialogListener == null) {
            dismiss();
            return;
        }
        // Any other view, here tv_cancel, counts as cancel.
        if (v.getId() == R.id.tv_confirm) {
            mCommonDialogListener.onConfirm(this);
        } else {
            mCommonDialogListener.onCancel(this);
        }
    }
}
