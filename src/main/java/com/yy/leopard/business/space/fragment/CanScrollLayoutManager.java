/*
 * Wraps LinearLayoutManager so both scroll checks can be switched off together through one flag,
 * which starts out true.
 */
package com.yy.leopard.business.space.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose scrolling can be switched off, so a short list inside a scrolling
 * page does not scroll by itself.
 */
public class CanScrollLayoutManager extends LinearLayoutManager {
    private boolean canScroll = true;

    public CanScrollLayoutManager(Context context) {
        super(context);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean canScrollVertically() {
        // Combined with the parent's answer, so true never enables vertical scrolling on a
        // horizontal manager; the flag can only switch scrolling off.
        return canScroll && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScroll && super.canScrollHorizontally();
    }
}
