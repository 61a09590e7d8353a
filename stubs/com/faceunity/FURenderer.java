// Stands in for the FaceUnity beauty renderer (its native engine is not here): initialisation
// and its calls, so that camera frames pass through unbeautified and no face is reported.
package com.faceunity;

import android.content.Context;

public class FURenderer {
    private static boolean sInitialized;

    public static void initFURenderer(Context context) {
        sInitialized = context != null;
    }

    /** The video call's name for initFURenderer. */
    public static void U0(Context context) {
        initFURenderer(context);
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    /** Told whether a face is in the picture (0: none); this stand-in tracks nothing, so never tells. */
    public interface OnTrackingStatusChangedListener {
        void onTrackingStatusChanged(int status);
    }

    private OnTrackingStatusChangedListener mTrackingListener;

    public void setOnTrackingStatusChangedListener(OnTrackingStatusChangedListener listener) {
        mTrackingListener = listener;
    }

    /** A camera setting the call gives before the first frame (-1 there); no effect without the engine. */
    public void G1(int setting) {
    }

    /** Runs the event on the renderer's thread; with no render thread here, at once. */
    public void o1(Runnable event) {
        if (event != null) {
            event.run();
        }
    }

    /** Readies the effects (queued by the call through o1); nothing to load here. */
    public void l1() {
    }

    /** Releases the renderer when the call closes its camera. */
    public void m1() {
        mTrackingListener = null;
    }
}
