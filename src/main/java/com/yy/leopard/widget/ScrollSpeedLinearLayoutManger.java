/*
 * Builds a new LinearSmoothScroller on each smoothScrollToPosition call, with its per-pixel time
 * taken from millisecondsPerInch. The two setters therefore change the speed for later calls.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** A LinearLayoutManager whose smoothScrollToPosition runs at an adjustable speed. */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    /** Milliseconds per inch; the platform default is 25. */
    private float millisecondsPerInch = 25f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    /** Slow, for lists that glide on their own (banner-like strips). */
    public void setSpeedSlow() {
        // At 480 dpi this is 300/480 = 0.625 ms per pixel, so 1000px takes about 625 ms.
        millisecondsPerInch = 300f;
    }

    public void setSpeedFast() {
        // 5 ms per inch, five times faster than the default of 25.
        millisecondsPerInch = 5f;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: the time per inch divided by the screen's dots per inch.
                return millisecondsPerInch / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
