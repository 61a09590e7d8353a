// Stands in for the FaceUnity beauty renderer (its native engine is not here): initialisation
// and its calls, so that camera frames pass through unbeautified and no face is reported.
package com.faceunity;

import android.content.Context;

public class FURenderer {
    private static boolean sInitialized;

    public static void initFURenderer(Context context) {
        sInitialized = context != null;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    /** Tells whether a face is tracked (1) or not (0). */
    public interface OnTrackingStatusChangedListener {
        void onTrackingStatusChanged(int status);
    }

    private OnTrackingStatusChangedListener trackingListener;
    private int trackOrientation;
    private boolean surfaceCreated;

    public void setOnTrackingStatusChangedListener(OnTrackingStatusChangedListener listener) {
        this.trackingListener = listener;
    }

    public void setTrackOrientation(int orientation) {
        this.trackOrientation = orientation;
    }

    /** Runs the task on the render thread; here at once. */
    public void queueEvent(Runnable task) {
        task.run();
    }

    public void onSurfaceCreated() {
        surfaceCreated = true;
    }

    public void onSurfaceDestroyed() {
        surfaceCreated = false;
        trackingListener = null;
    }
}
