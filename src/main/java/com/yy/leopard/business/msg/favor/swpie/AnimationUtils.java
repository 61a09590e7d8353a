/*
 * Fade and pulse animations for any view, plus a listener base class with empty callbacks.
 * startAnimation drives the view's own ViewPropertyAnimator and uses an AnimationEndListener to
 * set GONE when a fade out ends. startButtonAnimation builds a separate AnimatorSet that the
 * caller owns and has to cancel.
 */
package com.yy.leopard.business.msg.favor.swpie;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Small animation helpers shared by the card stack and dialogs.
 */
public class AnimationUtils {

    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }

    /**
     * Fades the view in (STATE_SHOW) or out (STATE_HIDDEN) over duration ms; a hidden view ends
     * GONE.
     */
    public static void startAnimation(final View view, final AnimationState state, long duration) {
        if (view == null) {
            return;
        }
        final boolean show = state == AnimationState.STATE_SHOW;
        if (show) {
            // Alpha is set to 0 before the view turns visible, so a fade in always starts from
            // transparent instead of flashing at its previous alpha.
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        // The listener sits on the view's shared ViewPropertyAnimator and stays attached for later
        // animate() calls on that view, which is why SwipeStack clears it with setListener(null).
        view.animate().alpha(show ? 1f : 0f).setDuration(duration).setListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!show) {
                    view.setVisibility(View.GONE);
                }
            }
        }).start();
    }

    /**
     * A button that keeps pulsing (scales to 1.1 and back) until the returned set is cancelled.
     */
    public static AnimatorSet startButtonAnimation(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f);
        // Repeat is set on each ObjectAnimator because an AnimatorSet has no repeat count of its
        // own; the set's 1000 ms then covers one 1 to 1.1 to 1 pulse.
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(1000);
        set.start();
        return set;
    }

    /**
     * A listener where only the callbacks of interest are overridden, mostly onAnimationEnd.
     */
    public static class AnimationEndListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
