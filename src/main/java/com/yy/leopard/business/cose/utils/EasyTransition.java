/*
 * Ends an activity with a fade of its content view and finishes it only after the fade completes.
 * The class has only static members and a private constructor, so it is never instantiated.
 */
package com.yy.leopard.business.cose.utils;

import android.app.Activity;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Screen transitions done by hand: exit fades the activity's content out and then finishes it
 * without the system's window animation.
 */
public final class EasyTransition {
    private EasyTransition() {
    }

    public static void exit(Activity activity, long duration, TimeInterpolator interpolator) {
        // Nothing to do for a null activity or one already on its way out.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View content = activity.findViewById(android.R.id.content);
        // With no content view there is nothing to fade, so the activity finishes at once and
        // keeps the system's default exit animation.
        if (content == null) {
            activity.finish();
            return;
        }
        content.animate()
                .alpha(0f)
                .setDuration(duration)
                .setInterpolator(interpolator)
                .withEndAction(() -> {
                    activity.finish();
                    // Runs after finish so the window's own exit animation is replaced by none,
                    // leaving the fade as the only visible transition.
                    activity.overridePendingTransition(0, 0);
                })
                .start();
    }
}
