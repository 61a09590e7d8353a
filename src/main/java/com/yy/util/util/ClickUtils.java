/*
 * Lets a tap through only when enough time has passed since the last one let through, counted once
 * for all callers or per view; both methods share one lock.
 */
package com.yy.util.util;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Guards against repeated taps.
 */
public class ClickUtils {

    private static long lastClickTime;
    /**
     * Weak keys let a view be collected once nothing else refers to it.
     */
    private static final Map<View, Long> LAST_VIEW_CLICK = new WeakHashMap<>();

    /** True when the previous accepted tap was less than {@code intervalMs} ago. */
    public static synchronized boolean isFastClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < intervalMs) {
            return true;
        }
        // Rejected taps leave the time alone, so with 500 ms, taps at 0, 300 and 600 ms give
        // false, true, false.
        lastClickTime = now;
        return false;
    }

    /** Like {@link #isFastClick(long)}, but each view keeps its own last tap. */
    public static synchronized boolean isFastClick(View view, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_VIEW_CLICK.get(view);
        if (last != null && now - last < intervalMs) {
            return true;
        }
        LAST_VIEW_CLICK.put(view, now);
        return false;
    }
}
