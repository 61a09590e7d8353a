// Stands in for com.otaliastudios.cameraview.CameraListener (camera library not served here).
package com.otaliastudios.cameraview;

import androidx.annotation.NonNull;

/** Told about the camera's events; every method does nothing unless overridden. */
public abstract class CameraListener {
    public void onPictureTaken(@NonNull PictureResult result) {
    }
}
