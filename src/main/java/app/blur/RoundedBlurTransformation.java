/*
 * Blurs as the parent does, then rounds the corners of the small blurred bitmap with
 * TransformationUtils.roundedCorners; its cache identity adds roundingRadius to the parent's.
 */
package app.blur;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Blur as {@link BlurTransformation}, then corners rounded by roundingRadius pixels. */
public class RoundedBlurTransformation extends BlurTransformation {
    private final int roundingRadius;

    public RoundedBlurTransformation(int radius, int sampling, int roundingRadius) {
        super(radius, sampling);
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Rounding happens after the shrink, so roundingRadius is in pixels of the small bitmap:
        // with sampling 4, a radius of 10 spans about 40 pixels once the image is scaled back up.
        return TransformationUtils.roundedCorners(pool, super.transform(pool, toTransform, outWidth, outHeight), roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        // The cast holds because super.equals already requires the same class.
        return super.equals(o) && ((RoundedBlurTransformation) o).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        return super.hashCode() + roundingRadius * 100000;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        super.updateDiskCacheKey(messageDigest);
        messageDigest.update(String.valueOf(roundingRadius).getBytes(Charset.forName("UTF-8")));
    }
}
