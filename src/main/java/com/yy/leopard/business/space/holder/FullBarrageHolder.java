/*
 * Moves the text from getData once across the screen width, then takes its own root out of
 * whatever ViewGroup holds it. refreshView sets the text and starts the animation, so the root has
 * to be in a parent before the animation ends for the removal to happen.
 */
package com.yy.leopard.business.space.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderFullBarrageBinding;

/**
 * A barrage line that crosses the whole screen once over the current page and then removes itself.
 */
public class FullBarrageHolder extends BaseHolder<String> {
    /** How long one crossing takes. */
    public static final long DURATION = 6000;

    private HolderFullBarrageBinding mBinding;
    private Activity mActivity;

    public FullBarrageHolder(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_full_barrage);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        mBinding.tvBarrage.setText(getData());
        final View root = mBinding.getRoot();
        int width = root.getResources().getDisplayMetrics().widthPixels;
        // Runs from one screen width to the right to one width to the left: on a 1080 px wide
        // screen the text moves from 1080 to -1080 over 6000 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.tvBarrage, "translationX", width, -width);
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (root.getParent() instanceof ViewGroup) {
                    ((ViewGroup) root.getParent()).removeView(root);
                }
            }
        });
        animator.start();
    }
}
