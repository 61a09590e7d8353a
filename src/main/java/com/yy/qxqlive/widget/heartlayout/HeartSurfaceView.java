/*
 * Keeps a list of hearts, each with its start time, colour and sideways drift; addHeart appends
 * one and asks for a redraw. Each onDraw works out every heart's progress from the clock, drops
 * finished ones, draws the rest and requests another frame while any remain, so the animation runs
 * itself and stops once the list empties. The list has no locking, so addHeart belongs on the main
 * thread, where drawing happens.
 */
package com.yy.qxqlive.widget.heartlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * The room's "like" hearts: each addHeart sends one heart up from the bottom centre, drifting
 * sideways and fading out over two seconds.
 */
public class HeartSurfaceView extends View {
    private static final long DURATION = 2000L;
    private static final int[] COLORS = {0xFFFF6F91, 0xFFFFC75F, 0xFF845EC2, 0xFF00C9A7, 0xFF6FA8FF};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final Random mRandom = new Random();
    private final List<Heart> mHearts = new ArrayList<>();

    private static class Heart {
        final long start;
        final int color;
        /**
         * Drift lies in [-1, 1): negative values drift left, positive right.
         */
        final float drift;

        Heart(long start, int color, float drift) {
            this.start = start;
            this.color = color;
            this.drift = drift;
        }
    }

    public HeartSurfaceView(Context context) {
        super(context);
    }

    public HeartSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeart() {
        addHeart(COLORS[mRandom.nextInt(COLORS.length)]);
    }

    /** The heart drifts sideways by up to a third of the width either way. */
    public void addHeart(int color) {
        mHearts.add(new Heart(SystemClock.uptimeMillis(), color, mRandom.nextFloat() * 2 - 1));
        invalidate();
    }

    public int getHeartCount() {
        return mHearts.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        // Hearts are 12 dp, turned into pixels with the screen density.
        float size = 12 * getResources().getDisplayMetrics().density;
        Iterator<Heart> it = mHearts.iterator();
        while (it.hasNext()) {
            Heart heart = it.next();
            float progress = (now - heart.start) / (float) DURATION;
            if (progress >= 1f) {
                it.remove();
                continue;
            }
            // Half a second in, progress is 0.25, so a heart with drift 0.6 in a 300 px wide view
            // sits at 150 + 0.6 × 100 × 0.25 = 165; vertically it moves evenly from size above the
            // bottom to size below the top.
            float x = getWidth() / 2f + heart.drift * getWidth() / 3f * progress;
            float y = getHeight() - size - (getHeight() - 2 * size) * progress;
            mPaint.setColor(heart.color);
            // setColor resets alpha to the colour's own, so the fade has to follow it: 255 at the
            // start, 191 at progress 0.25.
            mPaint.setAlpha((int) (255 * (1 - progress)));
            drawHeart(canvas, x, y, size);
        }
        if (!mHearts.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    private void drawHeart(Canvas canvas, float cx, float cy, float size) {
        mPath.reset();
        mPath.moveTo(cx, cy + size);
        // Two mirrored cubic curves run from the bottom tip at cy + size around each lobe up to
        // the notch at cy − 0.4 × size.
        mPath.cubicTo(cx - size * 1.6f, cy - size * 0.2f, cx - size * 0.6f, cy - size * 1.3f, cx, cy - size * 0.4f);
        mPath.cubicTo(cx + size * 0.6f, cy - size * 1.3f, cx + size * 1.6f, cy - size * 0.2f, cx, cy + size);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
