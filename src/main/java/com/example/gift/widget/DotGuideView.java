/*
 * Draws page dots: every setter stores its value and calls invalidate so onDraw repaints, and
 * onMeasure sets the height to one dot plus vertical padding while the width follows the parent's
 * spec. The row is centred on the full width and height with padding not counted, and a position
 * outside 0 to total - 1 leaves every dot in the unselected colour.
 */
package com.example.gift.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of round page dots, centred in the view: {@code total} dots of {@code dotWidth} across,
 * {@code dotPadding} apart, the one at {@code position} in the selected colour. With fewer than two
 * pages nothing is drawn.
 */
public class DotGuideView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectColor = Color.DKGRAY;
    private int unSelectColor = Color.LTGRAY;
    private int dotWidth;
    private int dotPadding;
    private int total;
    private int position;

    public DotGuideView(Context context) {
        this(context, null);
    }

    public DotGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Default size 6 dp and gap 10 dp converted to pixels; at density 2 that is 12 and 20.
        dotWidth = (int) (6 * density);
        dotPadding = (int) (10 * density);
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        invalidate();
    }

    public void setUnSelectColor(int unSelectColor) {
        this.unSelectColor = unSelectColor;
        invalidate();
    }

    public void setDotWidth(int dotWidth) {
        this.dotWidth = dotWidth;
        // Only the dot size feeds onMeasure, so only this setter asks for a new layout.
        requestLayout();
        invalidate();
    }

    public void setDotPadding(int dotPadding) {
        this.dotPadding = dotPadding;
        invalidate();
    }

    public void setTotal(int total) {
        this.total = total;
        invalidate();
    }

    public int getTotal() {
        return total;
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps this height unless the parent's spec is exact or smaller.
        int height = resolveSize(dotWidth + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (total < 2) {
            return;
        }
        float radius = dotWidth / 2f;
        float rowWidth = total * dotWidth + (total - 1) * dotPadding;
        // Example: dotWidth 12, dotPadding 20 and total 3 give a 76 px row; in a 200 px view the
        // first centre is (200 - 76) / 2 + 6 = 68, then 100 and 132.
        float x = (getWidth() - rowWidth) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < total; i++) {
            paint.setColor(i == position ? selectColor : unSelectColor);
            canvas.drawCircle(x, y, radius, paint);
            x += dotWidth + dotPadding;
        }
    }
}
