/*
 * Dialog that shows the current user's icon and nickname beside a circular countdown and offers
 * continue or cancel. The buttons only forward to the listener and do not close the dialog
 * themselves. When the countdown ends, the dialog dismisses itself without calling the listener.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.view.View;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogApplyContinueBinding;
import com.yy.qxqlive.widget.CircleProgressBar;

public class ApplyContinueDialog extends BaseDialog<DialogApplyContinueBinding> {
    private onClickListener listener;

    public static ApplyContinueDialog getInstance() {
        return new ApplyContinueDialog();
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_apply_continue;
    }

    @Override
    public void initEvents() {
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        mBinding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContinue();
                }
            }
        });
    }

    @Override
    public void initViews() {
        // The avatar and nickname come from the cached logged-in user, not from arguments.
        ImageLoader.getInstance().loadPlaceholder(getActivity(), UserInfoCache.getInstance().getmUser().getUserIcon(), mBinding.ivIcon, 0, 0);
        mBinding.tvNickname.setText(UserInfoCache.getInstance().getmUser().getNickName());

        // Countdown length of 10 is handed to the progress bar, whose end callback only closes the
        // dialog.
        mBinding.progressBar.setTime(10);
        mBinding.progressBar.setOnEndListener(new CircleProgressBar.OnEndListener() {
            @Override
            public void onEnd() {
                dismiss();
            }
        });
        mBinding.progressBar.start();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown first so its end callback cannot call dismiss on a dialog that is
        // being destroyed.
        mBinding.progressBar.stop();
        super.onDestroy();
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    public interface onClickListener {
        void onContinue();

        void onCancel();
    }
}
