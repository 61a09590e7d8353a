/*
 * Measures the first child at the row's own width and each further child at its natural width and
 * the content's height, then lays them side by side so the menu sits past the right edge.
 * Scrolling the view left by up to menuWidth reveals the menu. A horizontal drag beyond the touch
 * slop is intercepted and followed with scrollTo. On release the OverScroller animates the scroll
 * to 0 or menuWidth, and computeScroll applies each frame. Turning swipe off or detaching snaps
 * the row shut.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * A row that slides left to show its menu: the first child is the content (as wide as the row),
 * the other children are the menu buttons laid out to its right. Dragging past half the menu
 * opens it on release, otherwise it closes. Swiping can be switched off.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Drives the open and close animations; computeScroll reads it on every frame.
     */
    private final OverScroller scroller;
    private final int touchSlop;
    private boolean swipeEnable = true;
    /**
     * Sum of the menu children's widths, recomputed in every onMeasure; it is the furthest the row
     * can scroll.
     */
    private int menuWidth;
    private float downX;
    /**
     * The last x seen, so each move scrolls by the distance since the previous event rather than
     * since the down.
     */
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            quickClose();
        }
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    /**
     * Stops any running animation first; otherwise computeScroll would keep scrolling the row back
     * out.
     */
    public void quickClose() {
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    public void smoothClose() {
        smoothTo(0);
    }

    public void smoothExpand() {
        smoothTo(menuWidth);
    }

    private void smoothTo(int x) {
        // Scrolls from the current offset to x over 250 ms; for example, from 40 to a 160 px menu
        // the delta is 120.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The height comes from the content child alone; the menu children are then forced to
            // exactly that height.
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                // An UNSPECIFIED width lets each menu button take its natural width.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are placed edge to edge from the left padding, so the menu starts exactly
            // where the content ends.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a horizontal move beyond the slop counts as a swipe. From then on the
                // parent may not take the gesture, and the events go to onTouchEvent.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // a tap on the open row's content closes the menu
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // The visible content ends at width minus scroll: with width 400 and a 160 px
                    // menu open, an up left of x 240 closes the menu. Intercepting the up keeps
                    // the child from treating it as a click.
                    smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the down so that the following moves arrive here even when no child took
                // it.
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = lastX - ev.getX();
                lastX = ev.getX();
                // Clamped to 0..menuWidth: with a 160 px menu at scroll 150, a 30 px leftward move
                // gives 160, not 180.
                int x = (int) Math.max(0, Math.min(menuWidth, getScrollX() + dx));
                scrollTo(x, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Past half the menu opens on release: with a 160 px menu, scroll 81 expands and
                // scroll 80 closes.
                if (getScrollX() > menuWidth / 2) {
                    smoothExpand();
                } else {
                    smoothClose();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void computeScroll() {
        // True while the scroller is still animating; each frame scrolls to the current position
        // and asks for the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Resets the row to closed so a reattached row does not come back open.
        quickClose();
        super.onDetachedFromWindow();
    }
}
