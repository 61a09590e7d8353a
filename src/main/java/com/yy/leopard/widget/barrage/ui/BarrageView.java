/*
 * Hosts the item views the adapter sends. addBarrageItem adds and measures each view, picks a line
 * the gravity allows, and stores the view's top in tops. It then starts a linear ValueAnimator
 * that moves translationX from the right edge to fully past the left edge. onLayout places every
 * child at x 0 and its stored top, so horizontal movement comes only from the translation. Running
 * animators are kept so that pause, reStart and destroy can reach them. An animator's end,
 * including a cancel, removes its view.
 */
package com.yy.leopard.widget.barrage.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.yy.leopard.widget.barrage.adapter.BarrageAdapter;
import com.yy.leopard.widget.barrage.listener.SimpleAnimationListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Flies item views from the right edge to beyond the left edge on horizontal lines. The lines are
 * singleLineHeight tall (the first child's height by default) and stacked from the top; the
 * options choose which part of the view the lines use, how fast and how often items go.
 */
public class BarrageView extends ViewGroup {

    /**
     * Gravity flags combine as bits: GRAVITY_FULL is TOP, MIDDLE and BOTTOM together, and
     * usableLines tests each line's third against them.
     */
    public static final int GRAVITY_TOP = 1;
    public static final int GRAVITY_MIDDLE = 2;
    public static final int GRAVITY_BOTTOM = 4;
    public static final int GRAVITY_FULL = 7;

    /** Models: items on random free lines, or on the lines in turn. */
    public static final int MODEL_RANDOM = 1;
    public static final int MODEL_ORDER = 2;

    /** How the barrage runs. Setters chain. */
    public static class Options {
        int gravity = GRAVITY_FULL;
        public int interval = 500;
        /**
         * speed is in pixels per second; waveSpeed is the percent range applied at random to each
         * item.
         */
        int speed = 200;
        int waveSpeed = 20;
        int model = MODEL_RANDOM;
        /**
         * BarrageAdapter reads repeat and interval on every tick, so changes apply from the next
         * send.
         */
        public int repeat = 1;
        public boolean clickable = false;

        /** Which thirds of the view the lines use: GRAVITY_* flags. */
        public Options setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Milliseconds between two items. */
        public Options setInterval(int interval) {
            this.interval = interval;
            return this;
        }

        /** Pixels per second, each item up to waveSpeed percent faster or slower. */
        public Options setSpeed(int speed, int waveSpeed) {
            this.speed = speed;
            this.waveSpeed = waveSpeed;
            return this;
        }

        public Options setModel(int model) {
            this.model = model;
            return this;
        }

        /** Times each item goes across; -1 for ever. */
        public Options setRepeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        public Options setClick(boolean clickable) {
            this.clickable = clickable;
            return this;
        }
    }

    private Options options = new Options();
    private BarrageAdapter<?> adapter;
    /**
     * A fixed line height in pixels. Any value of 0 or below means each item's own measured height
     * is used.
     */
    private int singleLineHeight = -1;
    /**
     * Counter for MODEL_ORDER; it is taken modulo the number of usable lines, so it cycles through
     * them.
     */
    private int nextLine;
    private final Random random = new Random();
    /**
     * Copied before iterating, because cancel triggers onAnimationEnd, which removes entries from
     * this list.
     */
    private final List<ValueAnimator> running = new ArrayList<>();
    /** Top of each flying view, by view. */
    private final Map<View, Integer> tops = new HashMap<>();

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOptions(Options options) {
        this.options = options == null ? new Options() : options;
    }

    public Options getOptions() {
        return options;
    }

    public void setSingleLineHeight(int singleLineHeight) {
        this.singleLineHeight = singleLineHeight;
    }

    public void setAdapter(BarrageAdapter<?> adapter) {
        this.adapter = adapter;
        // Links both ways before starting, because start does nothing until the adapter has a
        // view.
        adapter.setBarrageView(this);
        adapter.start();
    }

    /** Holds the flying items where they are and stops sending; cancelAll also clears the sky. */
    public void pause(boolean cancelAll) {
        if (adapter != null) {
            adapter.pause();
        }
        // Pausing keeps the views where they are; cancelling ends them, and their end callbacks
        // remove the views.
        for (ValueAnimator animator : new ArrayList<>(running)) {
            if (cancelAll) {
                animator.cancel();
            } else {
                animator.pause();
            }
        }
    }

    public void reStart() {
        for (ValueAnimator animator : new ArrayList<>(running)) {
            animator.resume();
        }
        if (adapter != null) {
            adapter.reStart();
        }
    }

    public void destroy() {
        if (adapter != null) {
            adapter.destroy();
        }
        for (ValueAnimator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
        tops.clear();
        removeAllViews();
    }

    /** Called by the adapter: puts view on a line and flies it across. */
    public void addBarrageItem(final View view) {
        addView(view);
        // Measured at once so its size is known for choosing a line and the travel distance before
        // the next layout pass.
        measureChild(view, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        int lineHeight = singleLineHeight > 0 ? singleLineHeight : Math.max(1, view.getMeasuredHeight());
        // Lines are lineHeight tall; for example, a 300 px tall view with 60 px lines has 5 lines.
        List<Integer> lines = usableLines(lineHeight);
        int line;
        if (lines.isEmpty()) {
            line = 0;
        } else if (options.model == MODEL_ORDER) {
            line = lines.get(nextLine++ % lines.size());
        } else {
            line = lines.get(random.nextInt(lines.size()));
        }
        tops.put(view, line * lineHeight + (lineHeight - view.getMeasuredHeight()) / 2);
        requestLayout();

        final int width = getWidth();
        final int distance = width + view.getMeasuredWidth();
        // A random factor of 1 ± waveSpeed/100: with waveSpeed 20 an integer from -20 to 20 is
        // picked, so -10 gives 0.9.
        float factor = 1f + (options.waveSpeed <= 0 ? 0 : (random.nextInt(2 * options.waveSpeed + 1) - options.waveSpeed) / 100f);
        // The duration covers the view width plus the item width at the adjusted speed: 1080 + 120
        // px at 200 × 0.9 = 180 px/s lasts 6666 ms.
        long duration = (long) (distance * 1000f / Math.max(1, options.speed * factor));
        // Runs from translation width, just off the right edge, to minus the item width, just off
        // the left edge.
        final ValueAnimator animator = ValueAnimator.ofFloat(width, -view.getMeasuredWidth());
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(Math.max(1, duration));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setTranslationX((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also fires on cancel, so pause(true) and destroy remove their views through here
                // too.
                running.remove(animator);
                tops.remove(view);
                removeView(view);
            }
        });
        // Placed off the right edge before the first animation frame; otherwise it would sit at x
        // 0 until then.
        view.setTranslationX(width);
        running.add(animator);
        animator.start();
    }

    private List<Integer> usableLines(int lineHeight) {
        // At least one line, even when the view is shorter than a line or has no height yet.
        int count = Math.max(1, getHeight() / lineHeight);
        List<Integer> lines = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // With 3 or more lines, the first count/3 are top, those below 2·count/3 are middle
            // and the rest are bottom. With 7 lines: 0–1 top, 2–3 middle, 4–6 bottom. With fewer
            // than 3 lines, every line matches any gravity.
            int third = count < 3 ? GRAVITY_FULL : (i < count / 3 ? GRAVITY_TOP : (i < 2 * count / 3 ? GRAVITY_MIDDLE : GRAVITY_BOTTOM));
            if ((options.gravity & third) != 0) {
                lines.add(i);
            }
        }
        return lines;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Children are measured at their natural width and at most the view's height.
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Integer top = tops.get(child);
            if (top == null) {
                // A child not added through addBarrageItem has no stored top and sits at the top.
                top = 0;
            }
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels all flights, which removes their views, and stops the adapter from sending.
        pause(true);
    }
}
