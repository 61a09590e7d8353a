/*
 * Shows a single-gift offer taken from GetOneGiftResponse: the gift image, a text line, a button
 * label and a looping Lottie animation. A frame animation is added only when the source is 6. The
 * button passes the response's gift to OnSendGiftListener. setSource must be called before
 * refreshView to have any effect, and recycle stops both animations.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.business.gift.response.GetOneGiftResponse;
import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderFastBlindDateSendGiftBinding;

public class FastBlindDateSendGiftHolder extends BaseHolder<GetOneGiftResponse> {

    private HolderFastBlindDateSendGiftBinding mBinding;

    private FragmentActivity mActivity;

    private OnSendGiftListener mSendGiftListener;

    private AnimationDrawable mAnimationDrawable;

    private int source;

    public FastBlindDateSendGiftHolder(FragmentActivity activity) {
        mActivity = activity;
    }

    @Override
    public View initView() {
        mBinding = BaseHolder.inflate(R.layout.holder_fast_blind_date_send_gift);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        GetOneGiftResponse data = getData();
        if (data != null) {
            if (data.getGiftView() != null) {
                ImageLoader.getInstance().loadWithError(mActivity, data.getGiftView().getGiftImg(), mBinding.ivGift, 0, 0);
            }
            // Only source 6 shows the frame overlay. Its background is cast to AnimationDrawable
            // and started, and any other source hides the overlay.
            if (source == 6) {
                mBinding.ivFrameAnim.setVisibility(View.VISIBLE);
                mAnimationDrawable = (AnimationDrawable) mBinding.ivFrameAnim.getBackground();
                //接下来（用代码）启动动画：
                if (mAnimationDrawable != null) {
                    mAnimationDrawable.start();
                }
            } else {
                mBinding.ivFrameAnim.setVisibility(View.GONE);
            }
            // Repeats 1000 times after the first play, for 1001 runs in all, inside the non-null
            // data branch.
            mBinding.lottieGift.setRepeatCount(1000);
            mBinding.lottieGift.playAnimation();
        }
        // These lines call getData() with no null check, so the data must be set before
        // refreshView.
        mBinding.tvSendGiftContent2.setText(getData().getSendGiftContent2());
        mBinding.btnSendGift.setText(getData().getSendGiftPanelButton());
        mBinding.btnSendGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSendGiftListener != null) {
                    mSendGiftListener.sendGift(getData().getGiftView());
                }
            }
        });
    }

    @Override
    public void recycle() {
        // The frame drawable is stopped and dropped, and the Lottie animation is always cancelled,
        // which needs the binding from initView.
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
            mAnimationDrawable = null;
        }
        mBinding.lottieGift.cancelAnimation();
    }

    public void setSendGiftListener(OnSendGiftListener sendGiftListener) {
        mSendGiftListener = sendGiftListener;
    }

    public void setSource(int source) {
        // Read only by refreshView, so a later change takes effect on the next refresh.
        this.source = source;
    }

    public interface OnSendGiftListener {
        void sendGift(GiftBean data);
    }

}
