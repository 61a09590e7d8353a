// Stands in for com.otaliastudios.cameraview.PictureResult (camera library not served here): a taken picture as JPEG bytes.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** A picture the camera took; it can be decoded or written to a file (null on failure). */
public class PictureResult {
    private final byte[] data;

    PictureResult(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void toBitmap(BitmapCallback callback) {
        callback.onBitmapReady(BitmapFactory.decodeByteArray(data, 0, data.length));
    }

    public void toFile(File file, FileCallback callback) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            callback.onFileReady(file);
        } catch (IOException e) {
            callback.onFileReady(null);
        }
    }
}
