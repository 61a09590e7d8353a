/*
 * Two view animations. startAnimation fades a view with the view property animator and sets its
 * visibility around the fade. startButtonAnimation runs an endless pulse that the caller must
 * cancel through the returned set.
 */
package com.yy.leopard.bizutils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

/** Small animations of views. */
public class AnimationUtils {

    /** Fade a view in or out. */
    public enum AnimationState {
        STATE_SHOW, STATE_HIDE
    }

    /** An Animator.AnimatorListener that needs only onAnimationEnd. */
    public abstract static class AnimationEndListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    private AnimationUtils() {
    }

    public static Animation loadAnimation(Context context, int id) {
        return android.view.animation.AnimationUtils.loadAnimation(context, id);
    }

    /** Fades view in (STATE_SHOW) or out over duration ms. */
    public static void startAnimation(final View view, AnimationState state, long duration) {
        if (view == null) {
            return;
        }
        final boolean show = state == AnimationState.STATE_SHOW;
        // Cancelling first stops an earlier fade without running its end action, so a hide cut
        // short by a show never turns the view GONE afterwards.
        view.animate().cancel();
        if (show) {
            // A show always starts from fully transparent, even if the view was partly visible.
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(show ? 1f : 0f).setDuration(duration).withEndAction(() -> {
            if (!show) {
                view.setVisibility(View.GONE);
            }
        }).start();
    }

    /** A button that beats (grows and shrinks) until the returned set is cancelled. */
    public static AnimatorSet startButtonAnimation(View view) {
        ObjectAnimator x = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.08f, 1f);
        ObjectAnimator y = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.08f, 1f);
        x.setRepeatCount(ValueAnimator.INFINITE);
        y.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(x, y);
        // Each pulse takes 800 ms, growing by 8% and back, and repeats until cancel is called on
        // the set.
        set.setDuration(800);
        set.start();
        return set;
    }
}
