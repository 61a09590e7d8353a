/*
 * Downsamples a bitmap by sampling and box-blurs the small copy for Glide. transform hands the
 * work to the static blur. blur draws the source shrunk into a pooled ARGB_8888 bitmap, blurs its
 * pixels in two passes and writes them back into that bitmap. equals, hashCode and the disk cache
 * key all use radius and sampling.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import app.image.BlurUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that shrinks the bitmap by sampling and blurs it with a box blur of
 * radius pixels (rows, then columns, with {@link BlurUtils#boxBlur}).
 */
public class BlurTransformation extends BitmapTransformation {
    private final int radius;
    private final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        // Kept at 1 or more, so the size division and the 1/sampling scale in blur never divide by
        // zero.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return blur(pool, toTransform, radius, sampling);
    }

    static Bitmap blur(BitmapPool pool, Bitmap source, int radius, int sampling) {
        // A 1080x720 source with sampling 4 gives 270x180; Math.max keeps one pixel when the
        // source is smaller than sampling.
        int width = Math.max(1, source.getWidth() / sampling);
        int height = Math.max(1, source.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(source, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

        int[] pixels = new int[width * height];
        int[] transposed = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Width and height swap between the two passes along with the arrays. The second pass
        // therefore reads the first pass's output as a height-wide grid and returns the result to
        // pixels.
        BlurUtils.boxBlur(pixels, transposed, width, height, radius);
        BlurUtils.boxBlur(transposed, pixels, height, width, radius);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && o.getClass() == getClass()
                && ((BlurTransformation) o).radius == radius && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + radius + "," + sampling).getBytes(Charset.forName("UTF-8")));
    }
}
