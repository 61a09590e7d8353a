/*
 * Handles its own touches. A down records the finger's screen position, and moves past a small
 * threshold become a drag that shifts the view by each delta. An up with no drag becomes a click.
 * moveBy clamps the position inside the parent with statusBarHeight as the top limit, which stays
 * 0 until setStatusBarHeight is called.
 */
package com.yy.leopard.business.space.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Small floating entry to a user's live material. It can be dragged inside its parent but not
 * under the status bar; a tap without a drag is a click.
 */
public class LiveFloatView extends FrameLayout {
    private int statusBarHeight;
    private float downX;
    private float downY;
    private boolean dragged;

    public LiveFloatView(Context context) {
        this(context, null);
    }

    public LiveFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Uses raw screen coordinates, so moving the view does not shift the reference
                // point.
                downX = event.getRawX();
                downY = event.getRawY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // The threshold is |dx|+|dy| over 10 px from the down point. Moves of 4 px and
                // then 7 px reach 11 and start a drag, which jumps the full 11 px at once.
                if (dragged || Math.abs(dx) + Math.abs(dy) > 10) {
                    dragged = true;
                    moveBy(dx, dy);
                    // Resetting the reference point makes each later move apply only its own new
                    // delta.
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        float x = getX() + dx;
        float y = getY() + dy;
        if (parent instanceof ViewGroup) {
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            // If the view is larger than its parent, Math.max wins and the view pins at x 0 and y
            // statusBarHeight.
            y = Math.max(statusBarHeight, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
