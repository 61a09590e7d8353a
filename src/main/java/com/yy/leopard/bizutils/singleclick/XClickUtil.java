/*
 * Remembers the single view clicked last anywhere in the app and the time of that click, so a
 * repeat on that view within the interval can be dropped.
 */
package com.yy.leopard.bizutils.singleclick;

import android.os.SystemClock;
import android.view.View;

/** Clicks on a view that come too soon after the last one on the same view. */
public class XClickUtil {
    public static final long DEFAULT_INTERVAL = 1000;
    private static long lastClickTime;
    private static int lastViewId = View.NO_ID;
    private static View lastView;

    private XClickUtil() {
    }

    /**
     * True when this click on v comes within interval ms of the last one on v, and is to be
     * ignored; otherwise it is recorded as the last click.
     */
    public static synchronized boolean isFastDoubleClick(View v, long interval) {
        long now = SystemClock.elapsedRealtime();
        // A view matches by identity or by a shared real id, so a re-created view with the same id
        // still counts as the same one; a click on any other view always passes and becomes the
        // new last click.
        boolean sameView = v == lastView || (v != null && v.getId() != View.NO_ID && v.getId() == lastViewId);
        if (sameView && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        lastView = v;
        // The id is stored alongside the reference so the id match in the next call can still work
        // after the view is replaced.
        lastViewId = v == null ? View.NO_ID : v.getId();
        return false;
    }

    public static boolean isFastDoubleClick(View v) {
        return isFastDoubleClick(v, DEFAULT_INTERVAL);
    }
}
