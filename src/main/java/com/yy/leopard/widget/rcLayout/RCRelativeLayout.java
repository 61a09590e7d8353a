/*
 * Clips every child's drawing to a rounded rectangle the size of the view, with each corner's
 * radius set on its own. The setters store the radii and invalidate, and dispatchDraw rebuilds the
 * path from the current size on each draw.
 */
package com.yy.leopard.widget.rcLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout whose content is clipped to a rectangle with its own radius per corner (px). */
public class RCRelativeLayout extends RelativeLayout {

    /** Radii in the order Path.addRoundRect takes them: top-left, top-right, bottom-right, bottom-left (x, y). */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the flag that lets a ViewGroup skip its own drawing.
        setWillNotDraw(false);
    }

    public void setRadius(int radius) {
        for (int i = 0; i < radii.length; i++) {
            radii[i] = radius;
        }
        invalidate();
    }

    public void setTopLeftRadius(int radius) {
        setCorner(0, radius);
    }

    public void setTopRightRadius(int radius) {
        setCorner(1, radius);
    }

    public void setBottomRightRadius(int radius) {
        setCorner(2, radius);
    }

    public void setBottomLeftRadius(int radius) {
        setCorner(3, radius);
    }

    /**
     * Each corner owns two array slots, x radius then y radius. Example: corner 2 (bottom-right)
     * writes indexes 4 and 5.
     */
    private void setCorner(int corner, int radius) {
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        path.reset();
        // The path is rebuilt from the current width and height on every draw, so a size change
        // needs no extra step.
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // Restoring to this save count keeps the clip from reaching anything the parent draws
        // afterwards.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
