/*
 * Two separate helpers that each return a new bitmap, or on empty input the input itself; neither
 * changes the source's pixels.
 */
package com.yy.util.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap cropping and scaling.
 */
public class BitmapUtils {

    /**
     * Cuts the given rectangle out of the bitmap, clamped to its bounds. With {@code recycle} the
     * source is recycled once a new bitmap has been made from it.
     */
    public static Bitmap cropBitmapCustom(Bitmap source, int x, int y, int width, int height, boolean recycle) {
        if (source == null) {
            return null;
        }
        // Clamping keeps the rectangle inside the source and at least 1×1: for a 100×80 source, x
        // 90 with width 30 becomes width 10, and x -5 becomes 0.
        x = Math.max(0, Math.min(x, source.getWidth() - 1));
        y = Math.max(0, Math.min(y, source.getHeight() - 1));
        width = Math.max(1, Math.min(width, source.getWidth() - x));
        height = Math.max(1, Math.min(height, source.getHeight() - y));
        Bitmap result = Bitmap.createBitmap(source, x, y, width, height);
        // createBitmap can hand back the source itself when the whole bitmap is asked for, and
        // recycling it then would break the result.
        if (recycle && result != source) {
            source.recycle();
        }
        return result;
    }

    /** Scales the bitmap to the given size. */
    public static Bitmap zoomImg(Bitmap source, int newWidth, int newHeight) {
        // Zero sizes come back as they are, which also avoids dividing by zero in the scale
        // factors.
        if (source == null || source.getWidth() == 0 || source.getHeight() == 0) {
            return source;
        }
        Matrix matrix = new Matrix();
        // Example: 200×100 to 100×100 scales by 0.5 across and 1.0 down; the trailing true turns
        // on filtering.
        matrix.postScale((float) newWidth / source.getWidth(), (float) newHeight / source.getHeight());
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
