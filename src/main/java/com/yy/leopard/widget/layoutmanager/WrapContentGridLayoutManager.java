/*
 * A GridLayoutManager with a switch that blocks vertical scrolling and a layout pass that catches
 * IndexOutOfBoundsException.
 */
package com.yy.leopard.widget.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A GridLayoutManager that can lock scrolling and logs and drops a layout pass broken by data changed underneath it. */
public class WrapContentGridLayoutManager extends GridLayoutManager {

    private boolean canScroll = true;

    public WrapContentGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /** Locks or unlocks vertical scrolling (e.g. while a page loads). */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean canScrollVertically() {
        // Both the switch and the grid's own orientation must allow it, so a horizontal grid never
        // scrolls vertically here.
        return canScroll && super.canScrollVertically();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException from the layout pass is printed and dropped instead of
        // reaching the caller.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
