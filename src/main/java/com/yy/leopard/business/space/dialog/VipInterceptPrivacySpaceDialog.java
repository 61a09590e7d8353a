/*
 * Shows a fixed-layout dialog with close, cancel and confirm controls that report the user's
 * choice to an optional CommonDialogListener and then dismiss. onCreate reads the content argument
 * and sets a no-title style, and onCreateView inflates the layout. onCreateView also blocks the
 * back key and outside touches, then lets initView bind the three controls to the one shared
 * onClick. The listener is a plain field set through setListener, so it lives only on the instance
 * it was given to and is not part of the arguments.
 */
package com.yy.leopard.business.space.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.yy.leopard.R;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

@SuppressLint("ValidFragment")
public class VipInterceptPrivacySpaceDialog extends DialogFragment implements View.OnClickListener {

    public static final String ARG_CONTENT_TXT = "ARG_CONTENT_TXT";

    private CharSequence mText;
    private CommonDialogListener listener;

    private TextView btnConfirm;
    private TextView btnCancel;
    private TextView tvDialogContent;
    private ImageView close;

    /**
     * All three controls route to this class's onClick, which tells them apart by view id, so a
     * new control also needs a case there.
     */
    private void initView(View rootView) {
        close = rootView.findViewById(R.id.close);
        tvDialogContent = rootView.findViewById(R.id.tv_content);
        btnCancel = rootView.findViewById(R.id.btn_cancel);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);

        close.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Close and cancel share one branch and both report onCancel; an id that matches no case
        // only dismisses, without notifying the listener.
        switch (v.getId()) {
            case R.id.close:
            case R.id.btn_cancel:
                if (listener != null) {
                    listener.onCancel(this);
                }
                dismiss();
                break;
            case R.id.btn_confirm:
                // The listener runs before dismiss, while the dialog is still showing; with no
                // listener set, the button only closes the dialog.
                if (listener != null) {
                    listener.onConfirm(this);
                }
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mText = getArguments().getString(ARG_CONTENT_TXT);
        }
        // setStyle only takes effect if it is called before the Dialog is built, which is why it
        // sits in onCreate; a theme of 0 keeps the default theme for that style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        // Together with the key listener above, these calls stop the back key and outside touches
        // from closing the dialog, so the three controls are the only exits.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        View rootView = inflater.inflate(R.layout.dialog_vip_intercept_privacy_space, container, false);
        initView(rootView);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return rootView;
    }

    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }
}
