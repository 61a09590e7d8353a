/*
 * Overrides smoothScrollToPosition so that each smooth scroll uses a LinearSmoothScroller whose
 * per-pixel speed comes from MS_PER_INCH and the screen density; layout and everything else stay
 * those of LinearLayoutManager.
 */
package com.yy.leopard.business.msg.chat;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear layout manager whose smooth scrolls run slowly and evenly (for the auto-turning
 * banners).
 */
public class SmoothLinearLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds to scroll one inch.
     */
    private static final float MS_PER_INCH = 150f;

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: on a 480 dpi screen this is 150 / 480 = 0.3125 ms, so
                // scrolling 1000 px takes about 312 ms. Dividing by density keeps the speed the
                // same in inches across screens.
                return MS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
