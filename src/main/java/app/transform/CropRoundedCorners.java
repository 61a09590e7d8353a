/*
 * Optionally centre-crops, then rounds each corner by radius unless that corner's except flag is
 * set. key() joins every field into one string. equals, hashCode and the disk cache key all read
 * key(), so the three always agree.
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

/**
 * Rounds the corners by radius pixels except those whose flag is set (exceptLeftTop ... as
 * ImageLoader names them: false everywhere rounds all four). modeCut 1 centre-crops to the target
 * size first; any other value keeps the bitmap's own size.
 */
public class CropRoundedCorners extends BitmapTransformation {
    private final int radius;
    private final boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;
    private final int modeCut;

    public CropRoundedCorners(Context context, int radius, boolean exceptLeftTop, boolean exceptRightTop,
                              boolean exceptLeftBottom, boolean exceptRightBottom, int modeCut) {
        this.radius = radius;
        this.exceptLeftTop = exceptLeftTop;
        this.exceptRightTop = exceptRightTop;
        this.exceptLeftBottom = exceptLeftBottom;
        this.exceptRightBottom = exceptRightBottom;
        this.modeCut = modeCut;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Any modeCut but 1 rounds the incoming bitmap at its own size, whatever the target size
        // is.
        Bitmap bitmap = modeCut == 1 ? TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight) : toTransform;
        // TransformationUtils.roundedCorners takes corners as top-left, top-right, bottom-right,
        // bottom-left, which is why the bottom flags appear swapped here. Radius 20 with only
        // exceptLeftBottom set passes 20, 20, 20, 0.
        return TransformationUtils.roundedCorners(pool, bitmap,
                exceptLeftTop ? 0 : radius, exceptRightTop ? 0 : radius,
                exceptRightBottom ? 0 : radius, exceptLeftBottom ? 0 : radius);
    }

    private String key() {
        // Booleans print as true or false, so radius 12 with all flags false and modeCut 1 gives
        // the class name followed by 12falsefalsefalsefalse1.
        return CropRoundedCorners.class.getName() + radius + exceptLeftTop + exceptRightTop
                + exceptLeftBottom + exceptRightBottom + modeCut;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CropRoundedCorners && ((CropRoundedCorners) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
