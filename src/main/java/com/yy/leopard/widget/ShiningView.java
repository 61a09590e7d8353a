/*
 * Redraws itself every animation frame while running. Each onDraw computes every star's brightness
 * from the time since startAnimate and posts the next frame, so clearing running, through
 * endAnimate or detaching, ends the loop.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Little stars twinkling around the centre while matching runs (startAnimate to endAnimate). */
public class ShiningView extends View {

    private static final int STARS = 8;
    private static final long TWINKLE_MS = 1200;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private long startTime;

    public ShiningView(Context context) {
        this(context, null);
    }

    public ShiningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void startAnimate() {
        running = true;
        startTime = System.currentTimeMillis();
        postInvalidateOnAnimation();
    }

    public void endAnimate() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Stars sit on a circle at 85% of the smaller half-size, with dots of radius ring/20 but
        // at least 2px. For example, a 200x200 view gives ring 85 and dot 4.25.
        float ring = Math.min(cx, cy) * 0.85f;
        float dot = Math.max(2f, ring / 20f);
        long elapsed = System.currentTimeMillis() - startTime;
        for (int i = 0; i < STARS; i++) {
            // Each star is shifted by 1200/8 = 150 ms in the cycle, and alpha is
            // 255·|sin(π·phase)|. A star is dark at phase 0 and brightest at 0.5.
            float phase = ((elapsed + i * TWINKLE_MS / STARS) % TWINKLE_MS) / (float) TWINKLE_MS;
            double angle = 2 * Math.PI * i / STARS;
            paint.setAlpha((int) (255 * Math.abs(Math.sin(Math.PI * phase))));
            canvas.drawCircle((float) (cx + ring * Math.cos(angle)), (float) (cy + ring * Math.sin(angle)), dot, paint);
        }
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing running means a re-attached view draws nothing until startAnimate is called
        // again.
        running = false;
    }
}
