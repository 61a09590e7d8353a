/*
 * Gives the display height in pixels and renders a view that has been laid out into a new bitmap
 * of the same size.
 */
package com.yy.util.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Screen sizes and view snapshots.
 */
public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Draws the view into a new bitmap of its current size; null when it has not been laid out. */
    public static Bitmap getCacheBitmapFromView(View view) {
        // An unmeasured view has a width or height of 0, and createBitmap rejects sizes of zero,
        // so this returns null first.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
