/*
 * Converts a dp radius to pixels once, at construction. transform then centre-crops to the
 * requested size and rounds the cropped bitmap's corners. Equality and cache keys use only the
 * pixel radius.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Centre-crops to the target size, then rounds all corners by a radius given in dp. */
public class CenterCropRoundedCorners extends BitmapTransformation {
    private final int radiusPx;

    public CenterCropRoundedCorners(Context context, int radiusDp) {
        // For example, 8 dp at density 2.75 is 22 px; the Context is read only here.
        this.radiusPx = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // A radius of 0 dp still rounds by 1 px, since the value never goes below 1.
        return TransformationUtils.roundedCorners(pool, cropped, Math.max(1, radiusPx));
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with the same pixel radius are equal even if they were built from
        // different dp values on different densities.
        return o instanceof CenterCropRoundedCorners && ((CenterCropRoundedCorners) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return CenterCropRoundedCorners.class.getName().hashCode() + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((CenterCropRoundedCorners.class.getName() + radiusPx).getBytes(Charset.forName("UTF-8")));
    }
}
