// Stands in for the FaceUnity beauty renderer (its native engine is not here): initialisation
// only, so that camera frames pass through unbeautified.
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
}
