/*
 * A frame layout that draws a countdown ring: a background circle, with a progress arc on top that
 * sweeps clockwise from the top as time passes since startTime. The background is a pink-to-purple
 * gradient unless a fixed color is set. Each onDraw computes the sweep from elapsed wall-clock
 * milliseconds over totalTime and, while a run is active, posts another redraw about 40 ms later.
 * When the sweep reaches 360 degrees, the run stops and the OnEndListener fires once. reStart()
 * begins a run, and onMeasure sets the width, height and radius that drawing relies on.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmevo.engine.R;

/**
 * 匹配的进度条
 */
public class CircleProgressBar extends FrameLayout {

    private Paint paint;
    private float radius = 200;
    private float progressWidth = 4;
    private int width;
    private int height;
    private int progressColor = Color.parseColor("#C2C4CB");
    private float progressPercent = 0;
    private RectF rectF;
    private boolean isStart;
    /**
     * 1000 / 25 = 40 ms between redraws, about 25 frames per second.
     */
    private int FRESH_TIME = 1000 / 25;
    /**
     * Countdown length in milliseconds; setTime takes seconds and init sets 10 s, i.e. 10000 ms.
     */
    private int totalTime;
    private long startTime;
    private LinearGradient gradient;
    /**
     * Null means the gradient is used; a boxed Integer lets "unset" differ from any color value.
     */
    private Integer circleColor;
    private OnEndListener mOnEndListener;

    public CircleProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public CircleProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setWillNotDraw(false);
        readAttribute(attrs);
        init(context);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;//获取当前的屏幕密度
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dpValue * scale + 0.5f);
    }

    private void drawProgress(Canvas canvas) {
        // The paint is shared with drawProgressBg, which may leave the gradient shader on it;
        // clearing it lets progressColor show on the arc.
        paint.setShader(null);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(progressColor);
        paint.setStrokeWidth(progressWidth);
        // Example: totalTime 10000 and 2500 ms elapsed give 2500 * 360 / 10000 = 90 degrees, a
        // quarter ring. When startTime is 0 the arc is empty. A late frame can exceed 360, which
        // still draws a full circle.
        progressPercent = startTime == 0 ? 0 : (System.currentTimeMillis() - startTime) * 360f / totalTime;
        canvas.drawArc(rectF, -90, progressPercent, false, paint);
        // The isStart checks stop redraws after recycle() and make the listener fire only on the
        // first frame past 360, since isStart is cleared there.
        if (progressPercent < 360) {
            if (isStart) {
                postInvalidateDelayed(FRESH_TIME);
            }
        } else if (isStart) {
            isStart = false;
            if (null != mOnEndListener) {
                mOnEndListener.onEnd();
            }
        }
    }

    private void drawProgressBg(Canvas canvas) {
        if (circleColor == null) {
            if (gradient == null) {
                // Built once, on the first draw, from the size at that time; it runs from the
                // top-right corner to the bottom-left.
                gradient = new LinearGradient(width, 0, 0, height, new int[]{Color.parseColor("#fb5fdd"), Color.parseColor("#6935d0")}, null, Shader.TileMode.CLAMP);
            }
            paint.setShader(gradient);
        } else {
            paint.setColor(circleColor);
        }
        // Two pixels thinner than the progress stroke, so the arc fully covers the ring beneath
        // it.
        paint.setStrokeWidth(progressWidth - 2);
        canvas.drawCircle(width / 2, height / 2, radius, paint);
    }

    private void init(Context context) {
        // Default countdown of 10 seconds until setTime is called.
        setTime(10);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(progressColor);
        paint.setStrokeWidth(progressWidth);
    }

    private void readAttribute(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        // Stroke width rounded to whole pixels, defaulting to 4 dp.
        progressWidth = (int) (a.getDimension(R.styleable.CircleProgressBar_circle_progress_width, dip2px(getContext(), 4)) + 0.5f);
        progressColor = a.getColor(R.styleable.CircleProgressBar_progress_color, Color.parseColor("#C2C4CB"));
        a.recycle();
    }

    public long getStartTime() {
        return startTime;
    }

    public long getSurplusTime() {
        // Remaining milliseconds; becomes negative once the countdown has passed.
        return totalTime - (System.currentTimeMillis() - startTime);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rectF == null) {
            // Created on the first draw only, using that layout's size, and inset by half the
            // stroke so the arc's stroke stays inside the view.
            rectF = new RectF(progressWidth / 2, progressWidth / 2, width - progressWidth / 2, height - progressWidth / 2);
        }
        drawProgressBg(canvas);
        drawProgress(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Without an exact width the view wraps the ring: stroke 4 and radius 200 give 404. With
        // an exact width of 300, the radius becomes (300 - 4) / 2 = 148.
        width = (int) (progressWidth + 2 * radius);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
            radius = (width - progressWidth) / 2;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        height = (int) (progressWidth + 2 * radius);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
            if (height < width) {
                radius = (width - progressWidth) / 2;
            }
        }
        // Passes the computed sizes on with the original measure modes.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, widthMode), MeasureSpec.makeMeasureSpec(height, heightMode));
    }

    public void reStart() {
        isStart = true;
        progressPercent = 0;
        // The countdown is timed from now, and the first frame is drawn 40 ms later.
        startTime = System.currentTimeMillis();
        postInvalidateDelayed(FRESH_TIME);
    }

    public void recycle() {
        // Clearing isStart stops the redraw loop at the next frame and prevents the end callback.
        isStart = false;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.mOnEndListener = onEndListener;
    }

    /**
     * Shifts where the countdown is measured from and redraws once; the arc keeps moving only
     * while a run started by reStart() is active. For example, 4000 ms back with a 10 s total
     * shows 144 degrees.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
        postInvalidate();
    }

    /**
     * Zero or negative values are ignored and keep the previous total; seconds are converted to
     * milliseconds.
     */
    public void setTime(int time) {
        if (time > 0) {
            totalTime = time * 1000;
        }
    }

    public interface OnEndListener {
        void onEnd();
    }
}
