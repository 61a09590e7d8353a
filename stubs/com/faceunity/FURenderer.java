// Stands in for the FaceUnity beauty renderer (its native engine is not here): initialisation
// and its calls, so that camera frames pass through unbeautified and no face is reported.
package com.faceunity;

import android.content.Context;

public class FURenderer {

    /** Nothing to load: there is no beauty engine here. */
    public static void initFURenderer(Context context) {
    }

    /** Tells whether a face is tracked (1) or not (0). */
    public interface OnTrackingStatusChangedListener {
        void onTrackingStatusChanged(int status);
    }

    /** No face is ever tracked, so the listener is never told. */
    public void setOnTrackingStatusChangedListener(OnTrackingStatusChangedListener listener) {
    }

    public void setTrackOrientation(int orientation) {
    }

    /** Runs the task on the render thread; here at once. */
    public void queueEvent(Runnable task) {
        task.run();
    }

    public void onSurfaceCreated() {
    }

    public void onSurfaceDestroyed() {
    }
}
