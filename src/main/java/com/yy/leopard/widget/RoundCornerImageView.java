/*
 * Clips the image drawing to a rounded rectangle covering the whole view when a positive radius is
 * set, and draws normally otherwise.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView clipped to a rounded rectangle. */
public class RoundCornerImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadiusDp(float radiusDp) {
        // Stored in pixels; for example, 8dp at density 3 is 24px.
        this.radius = radiusDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius <= 0) {
            super.onDraw(canvas);
            return;
        }
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving and restoring around the clip confines it to the image drawing, so later drawing
        // on the same canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
