/*
 * Waiting screen shown while the other user is being called. It loads the caller's avatar and
 * nickname, a price line, and a "waiting for him/her to answer" text with its own animation. It
 * also spins two views in opposite directions. lineTimeUp stops both animations, and recycle calls
 * it.
 */
package com.yy.leopard.multiproduct.videoline.holder;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.HolderWaitAnswerBinding;
import com.yy.leopard.multiproduct.videoline.bean.MatchLineGirlEvent;

public class WaitAnswerHolder extends BaseHolder<MatchLineGirlEvent> {

    private HolderWaitAnswerBinding mBinding;
    private ValueAnimator mAnimator;

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_wait_answer);
        return mBinding.getRoot();
    }

    public void lineTimeUp() {
        mBinding.waitText.cancelAnimation();
        if (mAnimator != null)
            mAnimator.cancel();
    }

    @Override
    public void recycle() {
        lineTimeUp();
    }

    @Override
    public void refreshView() {
        MatchLineGirlEvent data = getData();
        if (data == null)
            return;
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), data.getFromIcon(), mBinding.avatarImage, 0, 0);
        mBinding.nicknameText.setText(data.getFromNick());
        // The price line is set only when the free ticket count is above 0; otherwise the view
        // keeps whatever text it already had.
        if (data.getFreeTickets() > 0) {
            mBinding.priceText.setText(new SpanUtils()
                    .append(data.getPrice() + "宝石/分钟\n")
                    .append("（免费视频体验卡" + data.getFreeTickets() + "张）")
                    .setFontSize(UIUtils.dp2px(13)).create()
            );
        }
        // Sex 0 picks 他, and any other value picks 她.
        mBinding.waitText.setText("等待" + (data.getFromSex() == 0 ? "他" : "她") + "接听...");
        mBinding.waitText.playAnimation();
        // One cycle sweeps 0 to 360 degrees in 1600 ms at constant speed. With 1000 repeats it
        // runs 1001 cycles, about 1601.6 s, unless lineTimeUp cancels it first.
        mAnimator = ValueAnimator.ofInt(0, 360);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mBinding.clockwiseView.setRotation((int) animation.getAnimatedValue());
                // The second view gets the negated angle, e.g. 90 gives -90, so the two turn
                // against each other.
                mBinding.counterClockwiseView.setRotation(-(int) animation.getAnimatedValue());
            }
        });
        mAnimator.setDuration(1600);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(1000);
        mAnimator.start();
    }
}
