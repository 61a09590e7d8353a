/*
 * Builds a mic-seat invitation from the inviter's name and a zero-based seat index, which
 * newInstance stores in the fragment arguments. initViews inflates the shared confirm layout into
 * the binding root, fills the title, text and both buttons, and wires them. Confirm calls the
 * listener's onConfirm and cancel calls onCancel, and either one then dismisses. The listener is
 * optional and is read only at click time, so it may be set any time before a tap.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogAudioLiveInviteBinding;
import com.yy.leopard.inter.CommonDialogListener;

/**
 * The room master asks to move the user to a mic seat: accepting or refusing goes to the listener,
 * and either closes the dialog.
 */
public class AudioLiveInviteDialog extends BaseDialog<DialogAudioLiveInviteBinding> {

    /**
     * Argument keys written by newInstance and read back in initViews; both sides must use the
     * same constants.
     */
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_MIC_ID = "micId";

    /**
     * Optional receiver of the user's choice; null means a tap only closes the dialog.
     */
    private CommonDialogListener mListener;

    /**
     * Keeps the values in arguments rather than fields, so they survive the fragment being
     * recreated.
     */
    public static AudioLiveInviteDialog newInstance(String userName, int micId) {
        AudioLiveInviteDialog dialog = new AudioLiveInviteDialog();
        Bundle args = new Bundle();
        args.putString(KEY_USER_NAME, userName);
        args.putInt(KEY_MIC_ID, micId);
        dialog.setArguments(args);
        return dialog;
    }

    public void setCommonDialogListener(CommonDialogListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_audio_live_invite;
    }

    @Override
    public void initViews() {
        // Inflated with attachToRoot false and then added by hand, so the binding root's layout
        // params are applied but the view is attached exactly once.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_confirm_dialog, (ViewGroup) mBinding.getRoot(), false);
        ((ViewGroup) mBinding.getRoot()).addView(view);
        Bundle args = getArguments();
        // Without arguments the name falls back to empty text and the seat to index 0.
        String userName = args == null ? "" : args.getString(KEY_USER_NAME);
        // The seat is stored zero-based and shown one-based: micId 0 is displayed as seat 1 and
        // micId 3 as seat 4.
        int micId = args == null ? 0 : args.getInt(KEY_MIC_ID);
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText("上麦邀请");
        ((TextView) view.findViewById(R.id.tv_dialog_content)).setText(userName + "邀请你到" + (micId + 1) + "号麦位");
        TextView confirm = view.findViewById(R.id.tv_dialog_button);
        confirm.setText("上麦");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it still sees the dialog open.
                if (mListener != null) {
                    mListener.onConfirm();
                }
                dismiss();
            }
        });
        TextView cancel = view.findViewById(R.id.tv_dialog_cancel);
        cancel.setText("拒绝");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCancel();
                }
                dismiss();
            }
        });
    }

    @Override
    public void initEvents() {
    }
}
