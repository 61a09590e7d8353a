/*
 * A click listener that tells single taps from double taps by the time since the previous tap on
 * the same listener.
 */
package com.yy.leopard.bizutils.doubleClick;

import android.os.SystemClock;
import android.view.View;

/** Calls onDoubleClick when two taps come within 300 ms; a single tap calls onSingleClick. */
public abstract class DoubleClickListener implements View.OnClickListener {
    static final long DOUBLE_TAP_TIMEOUT = 300;
    private long lastTap;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastTap < DOUBLE_TAP_TIMEOUT) {
            // Resetting to 0 makes a third quick tap start a new pair instead of firing a second
            // double; because every first tap calls onSingleClick, a double tap gives one single
            // call and then one double call.
            lastTap = 0;
            onDoubleClick(v);
        } else {
            lastTap = now;
            onSingleClick(v);
        }
    }

    public abstract void onDoubleClick(View v);

    public void onSingleClick(View v) {
    }
}
