/*
 * Draws the upgrade button from two fields, state and progress. The setters store them and
 * invalidate; onDraw paints a rounded bar and a centred label chosen by state. Only while
 * downloading is the bar split into a track and a fill that grows with the percentage. In every
 * other state the whole bar is drawn with the fill paint.
 */
package com.renmevo.upgrade;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renmevo.engine.R;

/**
 * The upgrade button: a rounded bar that shows what a tap does in each state (upgrade, the
 * download's percentage while it fills, install, retry).
 */
public class LoadingProgress extends View {

    private static final int STATE_IDLE = 0;
    private static final int STATE_DOWNLOADING = 1;
    private static final int STATE_DOWNLOADED = 2;
    private static final int STATE_FAILED = 3;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int state = STATE_IDLE;
    private int progress;

    public LoadingProgress(Context context) {
        this(context, null);
    }

    public LoadingProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#D9CCF2"));
        fillPaint.setColor(Color.parseColor("#6638C2"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size is in pixels, so 16 is scaled by density to give 16dp, which is 48px at
        // density 3.
        textPaint.setTextSize(16 * density);
    }

    /** One of 0 idle, 1 downloading, 2 downloaded, 3 failed; entering a state restarts its fill. */
    public void setProgressStat(int state) {
        this.state = state;
        // Entering downloaded sets the fill to 100, and any other state resets it to 0, so a retry
        // starts empty.
        progress = state == STATE_DOWNLOADED ? 100 : 0;
        invalidate();
    }

    /** The download's percentage, 0 to 100. */
    public void setProgress(int progress) {
        // Clamped so that 120 becomes 100 and -5 becomes 0, which keeps the fill inside the bar.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    private String label() {
        switch (state) {
            case STATE_DOWNLOADING:
                return getResources().getString(R.string.upgrade_downloading, progress);
            case STATE_DOWNLOADED:
                return getResources().getString(R.string.upgrade_install);
            case STATE_FAILED:
                return getResources().getString(R.string.upgrade_retry);
            default:
                return getResources().getString(R.string.upgrade_now);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height makes both ends half circles.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        boolean filling = state == STATE_DOWNLOADING;
        canvas.drawRoundRect(rect, radius, radius, filling ? trackPaint : fillPaint);
        if (filling && progress > 0) {
            // rect is reused, so only its right edge moves here, to the share of the width: width
            // 300 at 40 gives 120. Each draw sets it back to the full bar first.
            rect.right = getWidth() * progress / 100f;
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
        // Centres the text vertically. Ascent is negative, so with height 48, ascent -15 and
        // descent 4 the baseline is 24 + 5.5 = 29.5.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(label(), getWidth() / 2f, baseline, textPaint);
    }
}
