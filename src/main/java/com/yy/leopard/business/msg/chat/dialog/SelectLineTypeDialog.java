/*
 * Lets the user choose between an audio call and a video call with another user. Whether each
 * option is visible comes from the global Constant switches. The lock flag, set through setLocked,
 * swaps both icons for a lock icon and makes taps show a toast instead of calling the listener.
 * The owner registers an OnSelectLineTypeListener to receive the choice.
 */
package com.yy.leopard.business.msg.chat.dialog;

import android.view.View;
import android.view.WindowManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.databinding.DialogSelectLineTypeBinding;

public class SelectLineTypeDialog extends BaseDialog<DialogSelectLineTypeBinding> implements View.OnClickListener {
    /**
     * initViews reads this flag to pick the icons, so the icons reflect its value at that moment.
     * onClick reads it again at every tap.
     */
    private boolean isLocked;

    @Override
    public void initEvents() {
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.laytoutToAudioLine.setOnClickListener(this);
        mBinding.layoutToVideoLine.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        // Each option's label is visible only when its switch equals 1. Any other value hides it.
        mBinding.tvVideoLine.setVisibility(Constant.videoLineSwitch == 1 ? View.VISIBLE : View.GONE);
        mBinding.tvAudioLine.setVisibility(Constant.audioLineSwitch == 1 ? View.VISIBLE : View.GONE);
        // Each drawable is set at the start position, with zeros meaning no top, end or bottom
        // drawable.
        if (isLocked) {
            mBinding.tvAudioLine.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_lock_rtc, 0, 0, 0);
            mBinding.tvVideoLine.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_lock_rtc, 0, 0, 0);
        } else {
            mBinding.tvAudioLine.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_chat_select_line_type_audio, 0, 0, 0);
            mBinding.tvVideoLine.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_chat_select_line_type_video, 0, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // If no listener is set, tapping either option does nothing at all, not even dismissing.
        // With a listener, a locked dialog shows the toast and an unlocked one reports the choice,
        // and both then dismiss.
        if (id == R.id.layout_to_video_line) {
            if (mOnSelectLineTypeListener != null) {
                if (isLocked) {
                    ToolsUtil.showToast("亲密度1.5℃，可解锁音视频通话");
                } else {
                    mOnSelectLineTypeListener.selectVideoLine();
                }
                dismiss();
            }
        } else if (id == R.id.laytout_to_audio_line) {
            if (mOnSelectLineTypeListener != null) {
                if (isLocked) {
                    ToolsUtil.showToast("亲密度1.5℃，可解锁音视频通话");
                } else {
                    mOnSelectLineTypeListener.selectAudioLine();
                }
                dismiss();
            }
        } else if (id == R.id.tv_cancel) {
            // Cancel dismisses whether or not a listener has been set.
            dismiss();
        }
    }

    @Override
    public void setDialogStyle() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The window fills the screen; the layout decides where the visible content sits.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_select_line_type;
    }

    public void setOnSelectLineTypeListener(OnSelectLineTypeListener onSelectLineTypeListener) {
        mOnSelectLineTypeListener = onSelectLineTypeListener;
    }

    /**
     * Receives the user's pick. Only one of the two methods is called per tap, and only when the
     * dialog is unlocked.
     */
    public interface OnSelectLineTypeListener {
        void selectAudioLine();

        void selectVideoLine();
    }

    public OnSelectLineTypeListener mOnSelectLineTypeListener;

    public void setLocked(boolean locked) {
        isLocked = locked;
    }
}
