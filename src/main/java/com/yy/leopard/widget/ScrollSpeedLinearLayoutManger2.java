/*
 * Overrides smoothScrollToPosition with a scroller that runs at a fixed 10 milliseconds per inch
 * and snaps to the start, so each call animates faster than the default of 25.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager whose smoothScrollToPosition is quick and puts the target row at
 * the top (used to jump back to the top of long feeds).
 */
public class ScrollSpeedLinearLayoutManger2 extends LinearLayoutManager {

    private static final float MILLISECONDS_PER_INCH = 10f;

    public ScrollSpeedLinearLayoutManger2(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // For example, at 480 dpi this is 10/480 ≈ 0.021 ms per pixel, so 5000px takes
                // about 104 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

            @Override
            protected int getVerticalSnapPreference() {
                // Aligns the target row's top with the list's top edge, instead of scrolling only
                // until the row is visible.
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
