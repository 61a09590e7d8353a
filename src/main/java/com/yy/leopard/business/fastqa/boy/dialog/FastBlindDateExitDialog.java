/*
 * Shows an exit-confirmation dialog that cannot be cancelled and has a transparent window
 * background, and reports the user's choice through an optional CommonDialogListener. Cancel and
 * confirm call onCancel or onConfirm before dismissing. The close control only logs an analytics
 * event and dismisses, without notifying the listener, so a caller cannot count on a callback for
 * every dismissal.
 */
package com.yy.leopard.business.fastqa.boy.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.inter.CommonDialogListener;

public class FastBlindDateExitDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Optional callback; when it is null, the buttons still dismiss the dialog but nothing is
     * notified.
     */
    private CommonDialogListener mCommonDialogListener;
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fast_blind_date_exit, container, false);
        // A fully transparent colour, so only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Returning true for the back key consumes it, so together with setCancelable(false) the
        // dialog can only be left through one of its three controls; other keys return false and
        // pass on.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            if (mCommonDialogListener != null) {
                mCommonDialogListener.onCancel();
            }
            dismiss();
        } else if (id == R.id.btn_confirm) {
            if (mCommonDialogListener != null) {
                mCommonDialogListener.onConfirm();
            }
            dismiss();
        }else if (id==R.id.close){
            UmsAgentApiManager.onEvent("xq100QAExitPopupCloseClick");
            dismiss();
        }
    }

    /**
     * Must be set before the user taps a button to receive the choice; a later call replaces the
     * earlier listener.
     */
    public void setCommonDialogListener(CommonDialogListener commonDialogListener) {
        mCommonDialogListener = commonDialogListener;
    }
}
