/*
 * Takes a frame from a local video with MediaMetadataRetriever and writes bitmaps to an images
 * folder in the app's cache, preferring external cache storage. saveImage and savePngImage only
 * choose a file name and format. The shared save method creates the folder, compresses the bitmap
 * and turns every failure into null.
 */
package com.yy.util.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Video thumbnails and saving frames as image files.
 */
public class VideoUtils {

    /** The first frame of a local video; null when it cannot be read. */
    public static Bitmap getLocalVideoThumbnail(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // Time 0 asks for the frame at the start; by default the retriever returns the nearest
            // sync frame.
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // Released in finally, so the native retriever is freed on success and failure
                // alike.
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }

    /** Saves the bitmap as a JPEG in the app's cache folder; null when it cannot be written. */
    public static File saveImage(Bitmap bitmap) {
        // Names the file by the current time in milliseconds, e.g. img_1700000000000.jpg.
        return save(bitmap, "img_" + System.currentTimeMillis() + ".jpg", Bitmap.CompressFormat.JPEG);
    }

    /** Saves the bitmap as {@code name}.png in the same folder. */
    public static File savePngImage(Bitmap bitmap, String name) {
        return save(bitmap, name + ".png", Bitmap.CompressFormat.PNG);
    }

    private static File save(Bitmap bitmap, String fileName, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return null;
        }
        File dir = YYKit.getApp().getExternalCacheDir();
        if (dir == null) {
            // getExternalCacheDir returns null when shared storage is unavailable, so the internal
            // cache is the fallback.
            dir = YYKit.getApp().getCacheDir();
        }
        dir = new File(dir, "images");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 90 applies to JPEG only; PNG is lossless and ignores it.
            bitmap.compress(format, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
