// Stands in for com.otaliastudios.cameraview.CameraListener (camera preview library, not served here).
package com.otaliastudios.cameraview;

import androidx.annotation.NonNull;

/** Hears of the camera's results; override what is needed. */
public abstract class CameraListener {
    /**
     * The only callback in this stub; the library's CameraListener also has others, such as
     * onCameraOpened and onCameraError.
     */
    public void onPictureTaken(@NonNull PictureResult result) {
    }
}
