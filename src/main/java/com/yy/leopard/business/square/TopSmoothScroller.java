/*
 * Overrides only the snap preferences of LinearSmoothScroller, both to SNAP_TO_START, so the
 * target's start edge lines up with the list's start edge on either axis.
 */
package com.yy.leopard.business.square;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that brings its target row to the top of the list (the details page scrolls to
 * the first comment with it).
 */
public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
