/*
 * Shows a single-gift offer taken from GetOneGiftResponse: the gift image, two lines of text and a
 * button label, with a light image rotating behind them. The button passes the response's gift to
 * OnSendGiftListener. refreshView builds and starts a new rotation animator each time it runs, and
 * recycle cancels it.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.business.gift.response.GetOneGiftResponse;
import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.Holder331v1SendGiftNewBinding;

/**
 * 送礼物Holder
 */
public class FastBlindDateSendGift33Holder extends BaseHolder<GetOneGiftResponse> {

    private Holder331v1SendGiftNewBinding mBinding;

    private FragmentActivity mActivity;

    private ObjectAnimator mAnimator;

    private OnSendGiftListener mSendGiftListener;

    private int source;

    public FastBlindDateSendGift33Holder(FragmentActivity activity) {
        mActivity = activity;
    }

    @Override
    public View initView() {
        mBinding = BaseHolder.inflate(R.layout.holder_33_1v1_send_gift_new);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        // Only the image load checks data for null. The text and button lines call getData()
        // directly, so the data must be set before this runs.
        GetOneGiftResponse data = getData();
        if (data != null) {
            if (data.getGiftView() != null) {
                ImageLoader.getInstance().loadWithError(mActivity, data.getGiftView().getGiftImg(), mBinding.ivGift, 0, 0);
            }
        }
        mBinding.tvSendGiftContent2.setText(getData().getSendGiftContent2());
        mBinding.btnSendGift.setText(getData().getSendGiftPanelButton());
        // The gift is read from getData() at click time. Without a listener, a click does nothing.
        mBinding.btnSendGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSendGiftListener != null) {
                    mSendGiftListener.sendGift(getData().getGiftView());
                }
            }
        });
        mBinding.tvSendGiftContent.setText(getData().getSendGiftContent());
        // Each turn takes 2000 ms at constant speed. With a repeat count of 1000 it runs 1001
        // turns, which is 2,002,000 ms or about 33 minutes.
        mAnimator = ObjectAnimator.ofFloat(mBinding.ivRotateLight, "rotation", 0f, 360f);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(2000);
        mAnimator.setRepeatCount(1000);
        mAnimator.start();
    }

    @Override
    public void recycle() {
        // Setting the field to null after cancelling makes a second recycle do nothing.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    public void setSendGiftListener(OnSendGiftListener sendGiftListener) {
        mSendGiftListener = sendGiftListener;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public interface OnSendGiftListener {
        void sendGift(GiftBean data);
    }

}
