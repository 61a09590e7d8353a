/*
 * Incoming-call panel with answer and refuse buttons, a price line and a countdown. Both buttons
 * route through onClick to the listener given by setCallListener. refreshView renders the price
 * text as HTML once data is set.
 */
package com.yy.leopard.multiproduct.videoline.holder;

import android.text.Html;
import android.util.TypedValue;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderVideoCalledGirlBinding;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallerUser;
import com.yy.leopard.multiproduct.videoline.listener.VideoCallListener;

public class VideoCalledGirlrHolder extends BaseHolder<VideoCallerUser> implements View.OnClickListener {

    private HolderVideoCalledGirlBinding mBinding;
    private VideoCallListener mCallListener;

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_video_called_girl);
        mBinding.answerCallText.setOnClickListener(this);
        mBinding.refuseCallText.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Dispatch is by view id, and each branch skips the call when no listener has been set.
        if (viewId == R.id.tv_answer_call) {
            if (mCallListener != null) {
                mCallListener.onClickAccept();
            }
        } else if (viewId == R.id.tv_refuse_call) {
            if (mCallListener != null) {
                mCallListener.onClickRefuse();
            }
        }
    }

    @Override
    public void recycle() {
    }

    @Override
    public void refreshView() {
        if (getData() == null) {
            return;
        }
        VideoCallerUser data = getData();
        mBinding.priceDescriptionText.setText(Html.fromHtml(data.getPriceDescribe()));
    }

    public void setCallListener(VideoCallListener mCallListener) {
        this.mCallListener = mCallListener;
    }


    public void setCountDown(int i) {
        // Below 10 the digits switch to 44 dip, e.g. a count of 5 shows "5" at that size; larger
        // counts only change the text.
        if (i < 10)
            mBinding.countDownText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 44.0f);
        mBinding.countDownText.setText(String.valueOf(i));
    }
}
