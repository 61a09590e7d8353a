// Stands in for com.otaliastudios.cameraview.CameraView, a camera preview library (the camera is not here).
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A camera preview bound to a lifecycle: it counts as open while the owner is resumed and closes
 * when it pauses or is destroyed. No picture is shown; a snapshot taken while open is a plain grey
 * frame of the view's size.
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

    /** While open, hands every listener a picture (a grey frame here); closed, does nothing. */
    public void takePictureSnapshot() {
        if (!mOpened) {
            return;
        }
        Bitmap frame = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        PictureResult result = new PictureResult(out.toByteArray());
        for (CameraListener listener : new ArrayList<>(mListeners)) {
            listener.onPictureTaken(result);
        }
    }

    public void destroy() {
        close();
        setLifecycleOwner(null);
    }
}
