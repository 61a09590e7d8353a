/*
 * Full-screen, non-cancelable dialog that asks to confirm a user going on mic, showing their
 * nickname and icon with a countdown of mTotalSize. Each of the three endings closes the dialog.
 * Confirm calls onConfirm, cancel passes a refusal hint to onCancel, and the countdown running out
 * passes a timeout hint to onCancel. The womanApply argument only changes the tip text.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogConfirmBroadcastBinding;
import com.yy.qxqlive.widget.CircleProgressBar;

import com.yy.leopard.bizutils.UIUtils;

public class ConfirmBroadcastDialog extends BaseDialog<DialogConfirmBroadcastBinding> {
    /**
     * Countdown length handed to the progress bar in initViews.
     */
    private int mTotalSize = 10;
    private OnBtnClickListener mListener;

    public static ConfirmBroadcastDialog newInstance(String nickname, String icon) {
        Bundle bundle = new Bundle();
        bundle.putString("nickName", nickname);
        bundle.putString("icon", icon);
        ConfirmBroadcastDialog dialog = new ConfirmBroadcastDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_confirm_broadcast;
    }

    @Override
    public void initEvents() {
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onConfirm runs before dismiss, while the cancel and timeout paths dismiss first
                // and call the listener afterwards.
                if (mListener != null) {
                    mListener.onConfirm();
                }
                dismiss();
            }
        });

        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel("当前嘉宾已拒绝上麦，请换下一个人");
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Instances from the two-argument newInstance never put womanApply, so getBoolean returns
        // false and the layout's default tip stays.
        if (getArguments().getBoolean("womanApply")) {
            mBinding.tvApplyTip.setText("申请和你连麦");
        }
        mBinding.tvNickname.setText(getArguments().getString("nickName"));
        ImageLoader.getInstance().loadPlaceholder(getActivity(), getArguments().getString("icon"), mBinding.ivIcon, 0, 0);

        mBinding.progressBar.setTime(mTotalSize);
        mBinding.progressBar.setOnEndListener(new CircleProgressBar.OnEndListener() {
            @Override
            public void onEnd() {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel("由于网络问题连接超时，可再次尝试");
                }
            }
        });
        mBinding.progressBar.start();
    }

    @Override
    public void onDestroy() {
        // Stopping the bar keeps the timeout path from firing dismiss and onCancel after
        // destruction.
        mBinding.progressBar.stop();
        super.onDestroy();
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        setCancelable(false);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = UIUtils.getScreenHeight();
        attributes.width = UIUtils.getScreenWidth();
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        mListener = listener;
    }

    /**
     * Same as the other factory, plus the womanApply flag that switches the tip text.
     */
    public static ConfirmBroadcastDialog newInstance(boolean womanApply, String nickname, String icon) {
        Bundle bundle = new Bundle();
        bundle.putString("nickName", nickname);
        bundle.putString("icon", icon);
        bundle.putBoolean("womanApply", womanApply);
        ConfirmBroadcastDialog dialog = new ConfirmBroadcastDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * onCancel receives one of two fixed hints, one for the cancel button and one for the timeout.
     */
    public interface OnBtnClickListener {
        void onConfirm();

        void onCancel(String hint);
    }
}
