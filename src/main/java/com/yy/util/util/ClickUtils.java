package com.yy.util.util;

import android.os.SystemClock;

/**
 * Guards against repeated taps.
 */
public class ClickUtils {

    private static long lastClickTime;

    /** True when the previous accepted tap was less than {@code intervalMs} ago. */
    public static synchronized boolean isFastClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
