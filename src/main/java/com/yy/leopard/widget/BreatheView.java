/*
 * Runs a frame-by-frame redraw loop. onStart stamps a start time and asks for a frame. Each onDraw
 * works out the breath from the elapsed time and asks for the next frame. Clearing running,
 * through onStop or detaching, ends the loop at the next frame.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A soft disc that swells and shrinks like breathing while matching runs (onStart to onStop). */
public class BreatheView extends View {

    private static final long BREATH_MS = 2000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private long startTime;

    public BreatheView(Context context) {
        this(context, null);
    }

    public BreatheView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF5A7E"));
    }

    public void onStart() {
        running = true;
        startTime = System.currentTimeMillis();
        postInvalidateOnAnimation();
    }

    public void onStop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) {
            return;
        }
        // phase runs from 0 to 1 once every 2000 ms; for example, 500 ms in gives 0.25.
        float phase = ((System.currentTimeMillis() - startTime) % BREATH_MS) / (float) BREATH_MS;
        // Cosine easing makes breath 0 at phase 0, 1 at phase 0.5 and 0 again at phase 1; at phase
        // 0.25 it is 0.5.
        float breath = (float) (0.5 - 0.5 * Math.cos(2 * Math.PI * phase));
        float max = Math.min(getWidth(), getHeight()) / 2f;
        // Alpha falls as the disc grows, from 120 at breath 0 to 60 at breath 1, while the radius
        // goes from 70% to 100% of half the shorter side.
        paint.setAlpha((int) (60 + 60 * (1 - breath)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * (0.7f + 0.3f * breath), paint);
        // Asking for the next frame here keeps the animation going; once running is false, the
        // early return stops the loop.
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
    }
}
