/*
 * Draws total dots in a row, filling the dot at position in opaque white and the rest in
 * half-transparent white. setTotal changes the measured width, so it asks for a new layout;
 * setPosition only redraws. Size and spacing come from dotSize, so both scale with screen density.
 */
package com.yy.leopard.business.space.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots under the wonderful-moment pager of a space: one dot per page, the current one
 * drawn solid.
 */
public class DotIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int total;
    private int position;

    public DotIndicatorView(Context context) {
        this(context, null);
    }

    public DotIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotal(int total) {
        this.total = Math.max(0, total);
        // A position past the new end falls back to the first dot. setPosition does not clamp, so
        // an out-of-range value leaves every dot faint.
        if (position >= this.total) {
            position = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    public int getTotal() {
        return total;
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = dotSize();
        // Each dot is one dot wide with a one-dot gap. With dot 18 and total 3 the width is
        // 3*36-18 = 90 px. One page or none measures 0 wide.
        int width = total <= 1 ? 0 : total * dot * 2 - dot;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(dot, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A single page needs no indicator.
        if (total <= 1) {
            return;
        }
        int dot = dotSize();
        float radius = dot / 2f;
        for (int i = 0; i < total; i++) {
            paint.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            // Dot centres sit two dots apart: with dot 18 they fall at 9, 45 and 81 px.
            canvas.drawCircle(radius + i * dot * 2, getHeight() / 2f, radius, paint);
        }
    }

    private int dotSize() {
        // Converts 6 dp to pixels: density 3 gives 18.
        return Math.round(6 * getResources().getDisplayMetrics().density);
    }
}
