/*
 * Splits the content width into one equal cell per star. onDraw builds a star path centred in each
 * cell and fills it lit or dim by comparing its index with score. onTouchEvent maps the finger's x
 * on release to a cell and sets the score from it.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of stars (5 unless setStars) of which the first score are lit: the score is the number
 * of lit stars, 0 for none. Tapping a star while enabled lights up to it and tells the listener
 * (the stars lit, total).
 */
public class RatingStarBar extends View {

    public interface StarCountListener {
        void onMarking(int score, int total);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int stars = 5;
    private int score;
    private StarCountListener listener;
    private int litColor = Color.parseColor("#FFC21C");
    private int dimColor = Color.parseColor("#E0E0E0");

    public RatingStarBar(Context context) {
        this(context, null);
    }

    public RatingStarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStars(int stars) {
        // At least one star, so cellWidth never divides by zero.
        this.stars = Math.max(1, stars);
        requestLayout();
        invalidate();
    }

    public void setScore(int score) {
        // Clamped to 0..stars; this only redraws and does not call the listener.
        this.score = Math.max(0, Math.min(stars, score));
        invalidate();
    }

    public int getScore() {
        return score;
    }

    public void setListener(StarCountListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 20dp square per star; for example, density 2 and 5 stars give 200px by 40px,
        // plus padding.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * stars + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) stars;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellWidth();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The radius is 0.45 of the smaller of cell width and height, which leaves a gap between
        // neighbouring stars.
        float radius = Math.min(cell, height) * 0.45f;
        float cy = getPaddingTop() + height / 2f;
        for (int i = 0; i < stars; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            buildStar(cx, cy, radius);
            // Stars with an index below score are lit, so score 3 lights indices 0 to 2.
            paint.setColor(i < score ? litColor : dimColor);
            canvas.drawPath(star, paint);
        }
    }

    private void buildStar(float cx, float cy, float r) {
        star.reset();
        float inner = r * 0.45f;
        // Ten points 36 degrees apart alternate between the outer radius and an inner radius of
        // 0.45r. Starting at -90 degrees puts the first tip straight up, because canvas y grows
        // downward.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float rr = k % 2 == 0 ? r : inner;
            float x = (float) (cx + rr * Math.cos(angle));
            float y = (float) (cy + rr * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Acts on release only. Returning true for every action, including ACTION_DOWN, is what
        // lets the ACTION_UP arrive here.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // For example, with no padding, a 40px cell and x=95, 95/40 gives index 2, so score 3.
            // Touches in the padding are clamped to the first or last star.
            int index = (int) ((event.getX() - getPaddingLeft()) / cellWidth());
            index = Math.max(0, Math.min(stars - 1, index));
            setScore(index + 1);
            if (listener != null) {
                // Called even when the score did not change, for example when tapping the star
                // that is already the last one lit.
                listener.onMarking(index + 1, stars);
            }
        }
        return true;
    }
}
