/*
 * Builds a gradient background in code; the colors are spread evenly in array order along
 * orientation, and radius rounds all four corners.
 */
package com.yy.leopard.bizutils;

import android.graphics.drawable.GradientDrawable;

/** Drawables made in code. */
public class DrawableUtils {

    private DrawableUtils() {
    }

    /** A gradient of colors in orientation, with corners of radius pixels. */
    public static GradientDrawable createGradientDrawable(int[] colors, float radius, GradientDrawable.Orientation orientation) {
        GradientDrawable d = new GradientDrawable(orientation, colors);
        d.setCornerRadius(radius);
        return d;
    }
}
