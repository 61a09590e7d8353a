/*
 * Adds an outline pass before normal text drawing: onDraw switches the view's own text paint to
 * stroke style and colour, draws the text layout at the offset TextView uses, then restores fill
 * style and colour and lets super draw the fill over it. The setters only store and invalidate.
 */
package com.example.gift.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text has an outline: the text's layout is drawn once as a stroke in the
 * stroke colour, then the text view draws the filled text on top.
 */
public class StrokeTextView extends AppCompatTextView {

    private int strokeColor = Color.parseColor("#7A2BD6");
    private float strokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default outline of 2 dp, 4 px at density 2; a stroke is centred on the glyph edges, so
        // about half of it shows outside the fill.
        strokeWidth = 2 * context.getResources().getDisplayMetrics().density;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (strokeWidth > 0 && layout != null) {
            TextPaint paint = getPaint();
            // The paint belongs to the TextView and is reused by super.onDraw, so its colour and
            // style must be put back or the fill would be drawn as an outline.
            int color = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            int top = getExtendedPaddingTop();
            int space = getHeight() - top - getExtendedPaddingBottom() - layout.getHeight();
            int vertical = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            if (space > 0 && vertical == Gravity.CENTER_VERTICAL) {
                // Mirrors TextView's vertical gravity offset: height 100, paddings 10 and 10 and a
                // layout of 40 leave 40 spare, so centred text starts at 10 + 20 = 30.
                top += space / 2;
            } else if (space > 0 && vertical == Gravity.BOTTOM) {
                top += space;
            }
            canvas.save();
            canvas.translate(getCompoundPaddingLeft() - getScrollX(), top - getScrollY());
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
