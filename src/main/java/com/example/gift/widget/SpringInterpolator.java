/*
 * Maps animation progress to a damped spring value for view animations.
 */
package com.example.gift.widget;

import android.view.animation.Interpolator;

/**
 * A spring: the value overshoots 1 and swings back and forth around it, the swing shrinking by
 * 2^(-10 x input) so that it ends very close to 1. The factor is the length of one swing as a
 * share of the whole run; a smaller factor swings faster.
 */
public class SpringInterpolator implements Interpolator {

    private final float factor;

    public SpringInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        // With factor 0.4: input 0 gives 0, input 0.2 gives 1.25, and input 1 gives about 1.001,
        // since the sine term is scaled by 2^-10.
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
