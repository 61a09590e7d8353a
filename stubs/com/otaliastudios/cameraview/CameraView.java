// Stands in for com.otaliastudios.cameraview.CameraView, a camera preview library (the camera is not here).
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * A camera preview bound to a lifecycle: it counts as open while the owner is resumed and closes
 * when it pauses or is destroyed. No picture is shown; a snapshot is the view's own drawing.
 */
public class CameraView extends FrameLayout {

    private LifecycleOwner mOwner;
    private boolean mOpened;
    private final List<CameraListener> mListeners = new ArrayList<>();
    private final LifecycleEventObserver mObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                open();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                close();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                destroy();
            }
        }
    };

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mOwner != null) {
            mOwner.getLifecycle().removeObserver(mObserver);
        }
        mOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(mObserver);
        }
    }

    public void open() {
        mOpened = true;
    }

    public void close() {
        mOpened = false;
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void addCameraListener(CameraListener listener) {
        mListeners.add(listener);
    }

    /** Takes what the preview shows (there is no camera here, so the view's own drawing). */
    public void takePictureSnapshot() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        PictureResult result = new PictureResult(bitmap);
        for (CameraListener listener : new ArrayList<>(mListeners)) {
            listener.onPictureTaken(result);
        }
    }

    public void destroy() {
        close();
        setLifecycleOwner(null);
    }
}
