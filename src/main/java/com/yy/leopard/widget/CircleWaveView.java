/*
 * Runs a self-rescheduling draw loop. startWave records a start time. Each onDraw works out three
 * rings from the elapsed time and asks for another frame. stopWave or detaching clears running, so
 * the next onDraw returns without scheduling more.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings spreading out from the centre and fading, drawn while recording or playing.
 */
public class CircleWaveView extends View {

    private static final long WAVE_MS = 1500;
    private static final int WAVES = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private long startTime;

    public CircleWaveView(Context context) {
        this(context, null);
    }

    public CircleWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FF5A7E"));
    }

    /** Starts the waves. */
    public void startWave() {
        // The guard keeps a second call from resetting startTime, so waves already spreading do
        // not jump back to the centre.
        if (!running) {
            running = true;
            startTime = System.currentTimeMillis();
            postInvalidateOnAnimation();
        }
    }

    /** Stops the waves. */
    public void stopWave() {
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
        float maxRadius = Math.min(cx, cy);
        long elapsed = System.currentTimeMillis() - startTime;
        for (int i = 0; i < WAVES; i++) {
            // Each ring is offset by a third of the period (0, 500 and 1000 ms), so at elapsed 0
            // the rings sit at progress 0, 1/3 and 2/3; the modulo wraps each one back to the
            // centre.
            float progress = ((elapsed + i * WAVE_MS / WAVES) % WAVE_MS) / (float) WAVE_MS;
            // Each ring grows from 40% to 100% of the smaller half-side while its alpha drops from
            // 120 to 0, so it vanishes as it reaches the edge.
            paint.setAlpha((int) (120 * (1 - progress)));
            canvas.drawCircle(cx, cy, maxRadius * (0.4f + 0.6f * progress), paint);
        }
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With running cleared, a later onDraw returns without posting another frame.
        running = false;
    }
}
