/*
 * Shrinks images on one shared background thread and posts the results back to the main thread,
 * while videos pass through untouched. compressFile and compressFiles both send each file through
 * compressImage. compressImage reads the image size first, decodes at a power-of-two sample,
 * scales the rest of the way and writes a JPEG into the cache directory. A file that cannot be
 * read or written comes back unchanged, so callers always get one file per input.
 */
package com.yy.leopard.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Images are scaled so that their longer side is at most MAX_SIDE pixels and saved as JPEG of
 * QUALITY into the cache; an image that cannot be read is sent as it is. Videos are sent as they
 * are (the device has no encoder the app can drive).
 */
public class DefaultCompressDisplay implements CompressDisplay {
    /**
     * Limit on the longer side in pixels, used both to pick the decode sample and for the final
     * scale.
     */
    static final int MAX_SIDE = 1280;
    static final int QUALITY = 80;
    /**
     * Static, so every instance shares one worker, and jobs from all callers run one at a time in
     * the order they were submitted.
     */
    private static final ExecutorService POOL = Executors.newSingleThreadExecutor();
    /**
     * Callbacks are posted here so that they run on the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void compressFile(final Context context, final File file, final CompressCallback callback) {
        POOL.execute(() -> {
            final File out = compressImage(context, file);
            main.post(() -> callback.onCompressed(out));
        });
    }

    @Override
    public void compressFiles(final Context context, final File[] files, final CompressCallback callback) {
        POOL.execute(() -> {
            final File[] out = new File[files.length];
            for (int i = 0; i < files.length; i++) {
                out[i] = compressImage(context, files[i]);
            }
            // The whole batch is reported once, after every file is done, and out[i] always
            // matches files[i].
            main.post(() -> callback.onCompressedFiles(out));
        });
    }

    @Override
    public void compressVideos(Context context, final File[] files, final CompressCallback callback) {
        // Not queued on POOL, so a video result can reach its callback before image jobs that were
        // submitted earlier.
        main.post(() -> callback.onCompressedFiles(files));
    }

    /** The compressed copy of image file in the cache, or file itself when it cannot be read. */
    static File compressImage(Context context, File file) {
        // A null input is passed back as null.
        if (file == null || !file.isFile()) {
            return file;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Reads only the header dimensions and allocates no pixels.
        BitmapFactory.decodeFile(file.getPath(), bounds);
        // Non-positive sizes mean the file is not a decodable image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }
        int sample = 1;
        // Finds the largest power-of-two sample that keeps the longer side at or above MAX_SIDE.
        // Example: for 4000x3000, 4000/2=2000≥1280 gives sample 2, then 4000/4=1000<1280 stops, so
        // the decode is about 2000x1500.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), opts);
        if (bitmap == null) {
            return file;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIDE) {
            // Continuing the example, 1280/2000 = 0.64, which yields 1280x960.
            float scale = MAX_SIDE / (float) longer;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            // createScaledBitmap can return the same object when no change is needed, and
            // recycling it then would destroy the bitmap that is about to be written.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        // nanoTime gives each call a distinct name, so jobs never overwrite each other's output.
        File out = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } catch (IOException e) {
            return file;
        } finally {
            // Runs on both paths and frees the pixels once the JPEG has been written or the write
            // has failed.
            bitmap.recycle();
        }
        return out;
    }
}
