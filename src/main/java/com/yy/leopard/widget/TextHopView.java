/*
 * Draws single-line text one character at a time, lifting each character by the positive half of a
 * sine wave. The wave's phase lags along the string, so a hump travels across the text once per
 * period. onDraw keeps requesting frames while the view is shown. playAnimation restarts the
 * timing, and cancelAnimation falls back to normal TextView drawing.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A single-line text whose characters hop one after another in a wave, for "calling…"-style
 * notices. It hops while shown (until cancelAnimation) and rests when detached.
 */
public class TextHopView extends AppCompatTextView {

    /**
     * Length of one full wave, in milliseconds.
     */
    private static final long PERIOD_MS = 1200;
    private long startTime;
    private boolean hopping = true;

    public TextHopView(Context context) {
        this(context, null);
    }

    public TextHopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTime = System.currentTimeMillis();
    }

    /** Starts the wave again from its first character. */
    public void playAnimation() {
        hopping = true;
        startTime = System.currentTimeMillis();
        invalidate();
    }

    /** Stops the wave; the text rests until playAnimation. */
    public void cancelAnimation() {
        hopping = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        // Multi-line, empty or not-yet-laid-out text is drawn normally, as is everything after
        // cancelAnimation.
        if (!hopping || text == null || text.length() == 0 || getLayout() == null || getLineCount() > 1) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.setTextAlign(Paint.Align.LEFT);
        // The peak lift is a fifth of the text size, so 40 px text hops 8 px.
        float amplitude = getTextSize() / 5f;
        float x = getLayout().getLineLeft(0) + getCompoundPaddingLeft();
        float baseline = getLayout().getLineBaseline(0) + getTotalPaddingTop();
        // Position within the current cycle, from 0 to just under 1; for example, 1500 ms after
        // start gives 300/1200 = 0.25.
        float phase = ((System.currentTimeMillis() - startTime) % PERIOD_MS) / (float) PERIOD_MS;
        String s = text.toString();
        for (int i = 0; i < s.length(); i++) {
            String c = s.substring(i, i + 1);
            // Character i lags by i/length of a cycle: at phase 0.25 in a four-letter text the
            // first character is at the top and the second is at sin(0) = 0. Negative halves are
            // clamped to 0, so characters only rise.
            double wave = Math.sin(2 * Math.PI * (phase - i / (float) Math.max(1, s.length())));
            float dy = (float) Math.max(0, wave) * amplitude;
            canvas.drawText(c, x, baseline - dy, paint);
            x += paint.measureText(c);
        }
        // Frames are requested only while the view is shown, so a hidden view stops redrawing
        // until something invalidates it.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
