/*
 * Compresses a damped spring into the first 80% of the run and holds exactly 1 afterwards.
 */
package com.example.gift.widget;

import android.view.animation.Interpolator;

/**
 * The spring of the full-screen gift banner: it rushes in during the first fifth of the run,
 * overshoots and settles with a softer swing than {@link SpringInterpolator}, then holds at 1 for
 * the rest of the run so the banner stays readable before it leaves.
 */
public class SpringInterpolatorFullGift implements Interpolator {

    private static final float ARRIVAL = 0.2f;
    private final float factor;

    public SpringInterpolatorFullGift(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= ARRIVAL * 4) {
            return 1f;
        }
        // t rescales input 0 to 0.8 onto 0 to 1; with factor 0.4 the value is 0 at the start and
        // about 1.004 just before 0.8, so the step to the held 1 is slight.
        float t = input / (ARRIVAL * 4);
        return (float) (Math.pow(2, -8 * t) * Math.sin((t - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
