/*
 * Rounds all four corners by one pixel radius, without cropping or resizing; equality, hash and
 * disk cache key depend only on that radius.
 */
package app.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Rounds all four corners by radius pixels, keeping the bitmap's size. */
public class RoundedCornersTransformation extends BitmapTransformation {
    private final int radius;

    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Radii of 0 or below are raised to 1 px, so such an instance still rounds slightly.
        return TransformationUtils.roundedCorners(pool, toTransform, Math.max(1, radius));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return RoundedCornersTransformation.class.getName().hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the class name plus the radius, e.g. the class name followed by 16, which
        // keeps these results apart from other transformations in the disk cache.
        messageDigest.update((RoundedCornersTransformation.class.getName() + radius).getBytes(Charset.forName("UTF-8")));
    }
}
