// Stands in for com.otaliastudios.cameraview.CameraView, a camera preview library (the camera is not here).
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/** A camera preview that shows nothing (there is no camera); a snapshot is the view's own drawing. */
public class CameraView extends FrameLayout {

    private final List<CameraListener> mListeners = new ArrayList<>();

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The preview would open and close with the owner's lifecycle; with no camera there is nothing to open. */
    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    public void addCameraListener(CameraListener listener) {
        mListeners.add(listener);
    }

    /** Takes what the preview shows (there is no camera here, so the view's own drawing). */
    public void takePictureSnapshot() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        PictureResult result = new PictureResult(bitmap);
        // Listeners run at once, inside this call; the library hands the result to listeners
        // later, on the UI thread.
        for (CameraListener listener : new ArrayList<>(mListeners)) {
            listener.onPictureTaken(result);
        }
    }
}
