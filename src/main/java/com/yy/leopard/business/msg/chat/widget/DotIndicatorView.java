/*
 * Draws a row of round page dots, one per page, and paints the dot at the current position in the
 * selected colour. The setters store a value and ask for a new measure when the size depends on
 * it, then a redraw. onMeasure sizes the view to the row plus padding, and onDraw centres the row
 * and paints it dot by dot.
 */
package com.yy.leopard.business.msg.chat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots, the current one highlighted; total dots of dotWidth pixels with dotPadding
 * between them, centred in the view.
 */
public class DotIndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTotal;
    private int mPosition;
    private float mDotWidth;
    private float mDotPadding;
    private int mSelectedColor = Color.WHITE;
    /**
     * Half-transparent white (alpha 0x80) for the dots that are not selected.
     */
    private int mNormalColor = 0x80FFFFFF;

    public DotIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Dot size and gap both start at 5 dp, turned into pixels by the screen density, so at density
     * 2 each is 10 px.
     */
    public DotIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mDotWidth = 5 * density;
        mDotPadding = 5 * density;
    }

    public void setTotal(int total) {
        // A negative count becomes 0, so onMeasure asks for only the padding and onDraw returns at
        // once.
        this.mTotal = Math.max(total, 0);
        requestLayout();
        invalidate();
    }

    public void setPosition(int position) {
        // Only a redraw is needed because the size does not depend on the position; a position
        // outside 0..total-1 leaves every dot in the normal colour.
        this.mPosition = position;
        invalidate();
    }

    public void setDotWidth(float dotWidth) {
        this.mDotWidth = dotWidth;
        requestLayout();
        invalidate();
    }

    public void setDotPadding(float dotPadding) {
        this.mDotPadding = dotPadding;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row holds one gap fewer than dots: 3 dots of 10 px with 10 px gaps give 30 + 20 = 50
        // px before padding, and resolveSize then applies the parent's spec.
        int width = (int) Math.ceil(mTotal * mDotWidth + Math.max(mTotal - 1, 0) * mDotPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(mDotWidth) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTotal <= 0) {
            return;
        }
        float rowWidth = mTotal * mDotWidth + (mTotal - 1) * mDotPadding;
        // drawCircle takes a centre, so x starts half a dot right of the row's left edge, and the
        // row is centred on the whole view width.
        float x = (getWidth() - rowWidth) / 2f + mDotWidth / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < mTotal; i++) {
            mPaint.setColor(i == mPosition ? mSelectedColor : mNormalColor);
            canvas.drawCircle(x, y, mDotWidth / 2f, mPaint);
            x += mDotWidth + mDotPadding;
        }
    }
}
