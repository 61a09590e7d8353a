/*
 * Remembers whether the Lottie animation was last started or cancelled. When the view is attached
 * to a window again, it resumes the animation if it was started and is not already running.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A LottieAnimationView for list rows: a recycled row is detached and attached again, and the
 * animation that was playing goes on playing instead of staying paused.
 */
public class SubLottieAnimationView extends LottieAnimationView {

    /**
     * Set by playAnimation, cleared by cancelAnimation, and read only when the view is attached.
     */
    private boolean playWhenAttached;

    public SubLottieAnimationView(Context context) {
        this(context, null);
    }

    public SubLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void playAnimation() {
        playWhenAttached = true;
        super.playAnimation();
    }

    @Override
    public void cancelAnimation() {
        playWhenAttached = false;
        super.cancelAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resume rather than play, so the animation goes on from its current frame instead of
        // starting over.
        if (playWhenAttached && !isAnimating()) {
            resumeAnimation();
        }
    }
}
