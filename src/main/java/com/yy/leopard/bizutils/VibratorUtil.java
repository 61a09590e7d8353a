/*
 * Gives one short double buzz on devices that have a vibrator.
 */
package com.yy.leopard.bizutils;

import android.content.Context;
import android.os.Vibrator;

/** A short vibration (e.g. for an invitation). */
public class VibratorUtil {

    private VibratorUtil() {
    }

    public static void vibrate(Context context) {
        if (context == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // The pattern waits 0 ms, buzzes 300, pauses 150 and buzzes 300; a repeat index of -1
            // plays it once.
            vibrator.vibrate(new long[]{0, 300, 150, 300}, -1);
        }
    }
}
