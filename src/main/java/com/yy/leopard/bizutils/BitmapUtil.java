/*
 * Decodes, scales, compresses, crops and writes Android bitmaps through stateless static helpers.
 * The decode helpers share one pattern: a bounds-only pass fills outWidth and outHeight, a sample
 * size is derived from the requested size, and a second pass decodes the pixels as RGB_565. The
 * size and shape helpers chain together: compressToCircle shrinks with compressToSize, which
 * measures each step with bitmapToBytes and rescales with scaleToDimensions, then cuts the result
 * with cropToCircle. bitmapToBytes (when asked) and scaleByRatio recycle their input, so callers
 * must not reuse those inputs afterwards.
 */
package com.yy.leopard.bizutils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.util.TypedValue;

import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtil {
    private static final String TAG = "BitmapUtil";

    /**
     * 将bitmap转成byte[]
     */
    public static byte[] bitmapToBytes(Bitmap bm, boolean isRecycled) {
        // Null and recycled bitmaps give null instead of throwing, since a recycled bitmap cannot
        // be compressed.
        if (bm == null) {
            return null;
        }
        if (bm.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect and the byte count follows the
        // pixel content; compressToSize uses this length as its size measure.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Recycling comes after compress, so the bytes are already in the stream; when isRecycled
        // is true the caller's bitmap is unusable afterwards.
        if (isRecycled) {
            bm.recycle();
        }
        byte[] bytes = baos.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, so a failure here is only logged and
            // the bytes are still returned.
            baos.close();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

        return bytes;
    }

    public static Bitmap decodeSampledResource(int resID, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // In bounds-only mode just outWidth and outHeight are filled and no pixels are allocated,
        // so the size is read cheaply before the sample size is chosen.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeResource(UIUtils.getResources(), resID, options);

        Logger.e(TAG, "----原图 options.outHeight=" + options.outHeight + " ，w=" + options.outWidth);

        int inSampleSize = 1;
        // The larger of the two rounded ratios wins, so neither side stays far above its request:
        // 4000x3000 with a 1000x1000 request gives widthRatio 4 and heightRatio 3, so inSampleSize
        // is 4. Images already within the request keep 1.
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            final int heightRatio = Math.round((float) options.outHeight / (float) reqHeight);
            final int widthRatio = Math.round((float) options.outWidth / (float) reqWidth);

            inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
        }
        options.inSampleSize = inSampleSize;
        Log.e(TAG, "--- 缩放倍数 =" + inSampleSize);
        Logger.e(TAG, "----缩放图 options.outHeight=" + options.outHeight + " ，w=" + options.outWidth);

        // Bounds-only mode must be switched off for the second pass, otherwise no bitmap is
        // returned.
        options.inJustDecodeBounds = false;

        // With inScaled off the resource decoder does not also scale by screen density, so only
        // the sample size changes the output size.
        options.inScaled = false;
        Bitmap mBitmap = BitmapFactory.decodeResource(UIUtils.getResources(), resID, options);

        // mBitmap is null when the resource cannot be decoded, and then nothing is logged.
        if (mBitmap != null) {
            Logger.e(TAG, "----缩放图111 options.outHeight=" + mBitmap.getHeight() + " ，w=" + mBitmap.getWidth());
        }
        return mBitmap;
    }

    public static Bitmap decodeSampledFile(String path, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(path, options);

        Logger.e(TAG, "----原图 options.outHeight=" + options.outHeight + " ，w=" + options.outWidth);

        int inSampleSize = 1;
        // Same rule as decodeSampledResource: the larger rounded ratio is used.
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            final int heightRatio = Math.round((float) options.outHeight / (float) reqHeight);
            final int widthRatio = Math.round((float) options.outWidth / (float) reqWidth);

            inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
        }
        options.inSampleSize = inSampleSize;
        Log.e(TAG, "--- 缩放倍数 =" + inSampleSize);

        options.inJustDecodeBounds = false;

        // For an unreadable path this returns null, which saveScaledJpeg checks.
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 按采样率解码图片，目标密度与原密度相同时降为0.67倍
     */
    public static Bitmap decodeFileWithDensity(String path, int reqWidth, int reqHeight, Resources resources) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(path, options);

        int inSampleSize = 1;
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            final int heightRatio = Math.round((float) options.outHeight / (float) reqHeight);
            final int widthRatio = Math.round((float) options.outWidth / (float) reqWidth);

            // Unlike the other decoders this takes the smaller rounded ratio, so less is cut:
            // 4000x3000 with 1000x1000 gives 3 instead of 4, decoding about 1333x1000.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        options.inSampleSize = inSampleSize;

        // value is freshly created, so its density is 0, which equals TypedValue.DENSITY_DEFAULT;
        // inDensity therefore becomes 160 and the other branches do not run.
        TypedValue value = new TypedValue();
        if (options.inDensity == 0) {
            if (value.density == TypedValue.DENSITY_DEFAULT) {
                options.inDensity = 160;
            } else if (value.density != 0xffff) {
                options.inDensity = value.density;
            }
        }
        // Get the target density.
        if (options.inTargetDensity == 0 && resources != null) {
            options.inTargetDensity = resources.getDisplayMetrics().densityDpi;
        }

        // With inDensity 160 and inScaled left on, the decoder scales by
        // inTargetDensity/inDensity: on a 480 dpi screen the image grows threefold, while on a 160
        // dpi screen the target drops to (int)(160*0.67) = 107 and the image shrinks to about two
        // thirds.
        if (options.inTargetDensity == options.inDensity) {
            options.inTargetDensity = (int) (options.inTargetDensity * 0.67);
        }

        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 解码图片，目标密度与原密度相同时降为0.67倍
     */
    public static Bitmap decodeFileScaled(String path, Resources resources) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        TypedValue value = new TypedValue();
        if (options.inDensity == 0) {
            if (value.density == TypedValue.DENSITY_DEFAULT) {
                options.inDensity = 160;
            } else if (value.density != 0xffff) {
                options.inDensity = value.density;
            }
        }
        // Get the target density.
        if (options.inTargetDensity == 0 && resources != null) {
            options.inTargetDensity = resources.getDisplayMetrics().densityDpi;
        }

        if (options.inTargetDensity == options.inDensity) {
            options.inTargetDensity = (int) (options.inTargetDensity * 0.67);
        }

        // No sample size is set, so the full-resolution image is decoded and then density-scaled
        // as in decodeFileWithDensity.
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 将图片转化成圆形
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        // The output is ARGB_8888 so the area outside the circle can stay transparent.
        Bitmap outBm = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Canvas canvas = new Canvas(outBm);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The radius is the larger half-side, so only square inputs come out as a full circle: for
        // 200x100 the circle has radius 100 around (100,50) and trims only the corners.
        canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2,
                Math.max(bitmap.getWidth() / 2, bitmap.getHeight() / 2),
                paint);
        // SRC_IN keeps bitmap pixels only where the circle was painted, and everything else keeps
        // zero alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return outBm;
    }

    /**
     * 压缩bitmap到113KB以内并裁剪成圆形
     */
    public static Bitmap compressToCircle(Bitmap b) {
        return cropToCircle(compressToSize(b, 113));
    }

    /**
     * 压缩bitmap到指定size（KB）
     */
    public static Bitmap compressToSize(Bitmap b, double desiredSize) {
        if (b == null) {
            return null;
        }
        if (b.isRecycled()) {
            return null;
        }
        Bitmap scaledBitmap = b;
        // Size is the PNG byte count divided by 1024 with integer division, so 113.9 KB counts as
        // 113 and already passes.
        int sizeOfBitmap = bitmapToBytes(scaledBitmap, false).length / 1024;

        // Each pass divides both sides by the square root of the size ratio, so the area shrinks
        // by that ratio: 452 KB toward 113 gives ratio 4, turning 1000x800 into 500x400. The loop
        // repeats while the PNG is still too large, and a bitmap that is already small enough is
        // returned as the same instance.
        while (sizeOfBitmap > desiredSize) {
            double kRatio = sizeOfBitmap / desiredSize;
            scaledBitmap = scaleToDimensions(scaledBitmap, scaledBitmap.getWidth() / Math.sqrt(kRatio), scaledBitmap.getHeight() / Math.sqrt(kRatio));
            sizeOfBitmap = bitmapToBytes(scaledBitmap, false).length / 1024;
        }


        return scaledBitmap;
    }

    /**
     * 将bitmap按照指定宽高进行缩放
     */
    public static Bitmap scaleToDimensions(Bitmap orgBitmap, double newWidth, double newHeight) {
        if (orgBitmap == null) {
            return null;
        }
        if (orgBitmap.isRecycled()) {
            return null;
        }
        if (newWidth <= 0 || newHeight <= 0) {
            return null;
        }

        float width = orgBitmap.getWidth();
        float height = orgBitmap.getHeight();

        // Create a matrix for the scaling and add the scaling data
        Matrix matrix = new Matrix();
        // The factors map the current size onto the target, e.g. 1000 to 500 gives 0.5;
        // createBitmap with filtering on applies them over the whole source.
        matrix.postScale((float) newWidth / width, (float) newHeight / height);

        // Create the scaled bitmap
        return Bitmap.createBitmap(orgBitmap, 0, 0, (int) width, (int) height, matrix, true);
    }

    /**
     * 裁剪图片边缘为圆角
     */
    public static Bitmap cropToCircle(Bitmap b) {
        int width = b.getWidth();
        int height = b.getHeight();

        float high = 0;
        float wide = 0;

        float top = 0;
        float down = 0;

        float left = 0;
        float right = 0;

        float radius = 0;

        // 裁剪出最大的正方形
        if (width <= height) {
            top = 0;
            down = width;
            left = 0;
            right = width;
            high = width;
            wide = width;
            // Integer division makes an odd side round down, so a 101 square gets radius 50.
            radius = width / 2;
        } else {
            left = (width - height) / 2;
            right = width - left;
            top = 0;
            down = height;
            high = height;
            wide = height;
            radius = height / 2;
        }

        // 新建一个新的输出图片
        Bitmap output = Bitmap.createBitmap((int) wide, (int) high, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect srcRect = new Rect((int) left, (int) top, (int) right, (int) down);
        final Rect dstRect = new Rect(0, 0, (int) wide, (int) high);
        final RectF rectF = new RectF(dstRect);

        paint.setAntiAlias(true);

        // After the canvas is cleared to transparent, a rounded rectangle with corner radius equal
        // to half the side is drawn, which is a full circle; its grey colour only provides opaque
        // coverage for the SRC_IN step.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, radius, radius, paint); // 画圆角

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The source rect picks the square and the destination has the same size, so pixels are
        // copied without scaling.
        canvas.drawBitmap(b, srcRect, dstRect, paint);

        return output;
    }

    /**
     * 将图片缩放到指定的宽高
     */
    public static Bitmap scaleToSize(Bitmap bitmap, int w, int h) {
        Bitmap newBitmap = null;
        // Null input returns null; w and h become the exact output size, so the aspect ratio is
        // not kept.
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale((float) w / (float) width, (float) h / (float) height);
            newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        return newBitmap;
    }

    public static Bitmap scaleByRatio(Bitmap origin, float ratio) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        // Both sides scale alike, so a ratio of 0.5 turns 800x600 into 400x300.
        matrix.preScale(ratio, ratio);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        // createBitmap can return the source itself when nothing changes, as with ratio 1 on an
        // immutable bitmap; recycling would then destroy the result, so the origin is recycled
        // only when a distinct bitmap came back.
        if (newBM.equals(origin)) {
            return newBM;
        }
        origin.recycle();
        return newBM;
    }

    public static void saveScaledJpeg(String src, String dest, int maxWidth, int maxHeight) {
        // The limits only steer the sample size, so the saved image can exceed them: a 1400-wide
        // source with maxWidth 1000 gives round(1.4) = 1 and stays 1400 wide.
        final Bitmap bm = decodeSampledFile(src, maxWidth, maxHeight);
        if (bm == null) {
            return;
        }
        OutputStream stream = null;
        try {
            stream = new FileOutputStream(new File(dest));
            // Only FileNotFoundException is caught.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // stream is null when the file could not be opened; otherwise it is closed here
            // whether or not compress succeeded.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same as scaleToSize but without a null check, so bm must be non-null.
     */
    public static Bitmap resizeBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }
}
