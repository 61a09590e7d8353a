/*
 * Dialog fragment that builds its view by hand instead of through a binding. onCreateDialog
 * removes the title and makes the window background transparent. onCreateView inflates the layout,
 * sets the three texts and wires the two buttons. Each button hands the dialog to the listener and
 * does not dismiss, so a listener that skips dismissing leaves it open. With no listener set, each
 * button simply dismisses.
 */
package com.yy.leopard.business.space.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

/**
 * Asks whether to leave the publish page and give up the red-packet reward of the post. The
 * listener gets both buttons and closes the dialog itself.
 */
public class CancelPublicRedGiftDialog extends BaseDialogFragment {
    private CommonDialogListener listener;

    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to be called before the dialog's content is set, which is why it is
        // done here on the freshly created dialog and not after the view is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cancel_public_red_gift, container, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText("现在退出将无法获得发布奖励，确定退出吗？");
        ((TextView) view.findViewById(R.id.tv_cancel)).setText("继续发布");
        ((TextView) view.findViewById(R.id.tv_confirm)).setText("退出");
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The dialog itself is passed so the listener can dismiss it.
                    listener.onCancel(CancelPublicRedGiftDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(CancelPublicRedGiftDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        return view;
    }
}
