/*
 * Shows a friend's intimacy grade and value in a widget that toggles between a collapsed image and
 * an expanded panel. refreshView fills the panel text from the bound response and wires both views
 * to onClick. Tapping the collapsed image notifies the listener and slides the image out, then
 * swaps in the panel and starts a ten-second timer. The timer's runnable slides the panel out and
 * restores the image. Tapping the panel cancels the timer and notifies the listener, and recycle
 * also removes the pending runnable.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.setting.response.FriendGradeResponese;
import com.yy.leopard.databinding.ChatFriendGradeHolderBinding;

public class ChatFriendGradeHolder extends BaseHolder<FriendGradeResponese> implements View.OnClickListener {
    public ChatFriendGradeHolderBinding mBinding;
    public ItemClickListener mListener;
    public Activity mActivity;
    /**
     * Grade and value cached from the last refreshView; for example, grade 3 and value 120 give
     * panel texts ending in 3 and 120.
     */
    public int mCurrentGrade;
    public int mCurrentPoint;

    public ChatFriendGradeHolder(Activity activity) {
        mActivity = activity;
    }

    @Override
    public View initView() {
        mBinding = BaseHolder.inflate(R.layout.chat_friend_grade_holder);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        // mData is reloaded from getData on each refresh, so the cached grade and value follow the
        // latest bound response.
        mData = getData();
        mCurrentGrade = mData.getFriendGrade();
        mCurrentPoint = mData.getFriendValue();
        mBinding.tvAllGrade.setText("亲密等级" + mCurrentGrade);
        mBinding.tvAllPoint.setText("亲密值" + mCurrentPoint);
        mBinding.layoutAll.setOnClickListener(this);
        mBinding.imageHalf.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_all:
                // Cancel the pending auto-collapse so the panel is not slid away after the user
                // has tapped it.
                stopTimer();
                if (mListener != null) {
                    mListener.layoutAllClick();
                }
                break;
            case R.id.image_half:
                if (mListener != null) {
                    mListener.layoutHalfClick();
                }
                // Slide the image right by its own width, from 0 to getWidth, so it leaves its
                // slot before the panel appears.
                final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.imageHalf, "translationX", 0, mBinding.imageHalf.getWidth());
                objectAnimator.start();
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Swap visibility only after the slide ends, then slide the panel in from
                        // its own width back to 0 and arm the collapse timer.
                        mBinding.layoutAll.setVisibility(View.VISIBLE);
                        mBinding.imageHalf.setVisibility(View.GONE);
                        ObjectAnimator.ofFloat(mBinding.layoutAll, "translationX", mBinding.layoutAll.getWidth(), 0).start();
                        startTimer();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

                break;
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public interface ItemClickListener {
         void layoutAllClick();

         void layoutHalfClick();
    }

    public void startTimer() {
        // The 10000 ms delay means the panel collapses ten seconds after it finished sliding in,
        // unless stopTimer or recycle removes the runnable first.
        UIUtils.postDelayed(runnable, 10000);
    }

    public void stopTimer() {
        UIUtils.removeCallbacks(runnable);
    }

    /**
     * Posted by startTimer and removed by stopTimer and recycle; when it runs, it collapses the
     * panel back to the image.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            closeLayoutAll();
        }
    };

    private void closeLayoutAll() {
        // This mirrors the expand path: the panel slides right by its width, then the image is
        // shown and slides in from its width to 0.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.layoutAll, "translationX", 0, mBinding.layoutAll.getWidth());
        objectAnimator.start();
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mBinding.layoutAll.setVisibility(View.GONE);
                mBinding.imageHalf.setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(mBinding.imageHalf, "translationX", mBinding.imageHalf.getWidth(), 0).start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    public void recycle() {
        // Remove the pending collapse before the base recycle so it does not animate the views of
        // a recycled holder.
        UIUtils.removeCallbacks(runnable);
        super.recycle();
    }

    public void showGuide() {
        // Shows the expanded panel at once, with no animation and without arming the collapse
        // timer.
        mBinding.layoutAll.setVisibility(View.VISIBLE);
        mBinding.imageHalf.setVisibility(View.GONE);
    }

    public ItemClickListener getItemClickListener() {
        return mListener;
    }
}
