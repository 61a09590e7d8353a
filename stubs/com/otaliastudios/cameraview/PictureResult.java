// Stands in for com.otaliastudios.cameraview.PictureResult (camera preview library, not served here).
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/** A taken picture: handed over as a bitmap or written to a JPEG file. */
public class PictureResult {
    private final Bitmap bitmap;

    PictureResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void toBitmap(BitmapCallback callback) {
        // Answers at once; the library decodes the picture in the background and answers later.
        callback.onBitmapReady(bitmap);
    }

    /** Writes the picture as JPEG; the callback gets null when that fails. */
    public void toFile(File file, FileCallback callback) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            callback.onFileReady(file);
        } catch (Exception e) {
            callback.onFileReady(null);
        }
    }
}
