/*
 * Stops swipe paging by refusing every touch event while noScroll is set, which is the default.
 * The one-argument setCurrentItem jumps straight to the page.
 */
package com.yy.leopard.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager that pages only in code (setCurrentItem), not by swiping. */
public class NoScrollViewPager extends ViewPager {

    /**
     * Defaults to true, so swiping stays off until setNoScroll(false) is called.
     */
    private boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        this(context, null);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here, and from onTouchEvent, means the pager never starts a drag, and
        // touches still reach the pages' own children.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // no sliding through the pages in between
        super.setCurrentItem(item, false);
    }
}
