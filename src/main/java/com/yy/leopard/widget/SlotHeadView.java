/*
 * Animates a float from 0 to a whole number of steps. Each update shows the avatar for the integer
 * step in the upper image and the next avatar in the lower image, and slides both up by the
 * fractional part of the view height, so one avatar rolls out as the next rolls in. The end
 * callback pins the upper image on the stop avatar. show remembers which URL each image holds, so
 * frames within one step load nothing new.
 */
package com.yy.leopard.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A slot-machine reel of avatars: startAnim spins through the avatars, slowing down, and stops on
 * the target one (setData's index; the last one without it), then tells the end listener.
 */
public class SlotHeadView extends FrameLayout {

    public interface OnEndListener {
        void onEnd();
    }

    private static final int ROUNDS = 3;
    private static final long DURATION_MS = 3000;

    private final ImageView upper;
    private final ImageView lower;
    private final List<String> urls = new ArrayList<>();
    /**
     * The index to stop on; when it is outside 0..size-1, startAnim stops on the last avatar
     * instead.
     */
    private int target = -1;
    /**
     * The index last shown in upper, used to skip repeated loads across frames of the same step.
     */
    private int shown = -1;
    private ValueAnimator animator;
    private OnEndListener onEndListener;

    public SlotHeadView(Context context) {
        this(context, null);
    }

    public SlotHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        upper = new ImageView(context);
        lower = new ImageView(context);
        upper.setScaleType(ImageView.ScaleType.CENTER_CROP);
        lower.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // lower is added first, so upper draws above it.
        addView(lower, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(upper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(List<String> data) {
        // Null data gives target -1, and startAnim returns early on an empty list anyway.
        setData(data, data == null ? -1 : data.size() - 1);
    }

    public void setData(List<String> data, int targetIndex) {
        urls.clear();
        if (data != null) {
            urls.addAll(data);
        }
        target = targetIndex;
        // Reset so the index check in show does not skip the new list's first avatar.
        shown = -1;
        if (!urls.isEmpty()) {
            show(upper, 0);
        }
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    public void startAnim() {
        if (urls.isEmpty()) {
            return;
        }
        // Drops a reel that is already running, without calling its end listener, before starting
        // again.
        recycle();
        final int size = urls.size();
        final int stop = target >= 0 && target < size ? target : size - 1;
        // whole steps to roll: some full rounds, then on to the target
        final int steps = ROUNDS * size + stop;
        animator = ValueAnimator.ofFloat(0, steps);
        animator.setDuration(DURATION_MS);
        // With a decelerate factor of 2, steps pass quickly at first and slow down towards the
        // end.
        animator.setInterpolator(new DecelerateInterpolator(2f));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float position = (Float) animation.getAnimatedValue();
                int step = (int) position;
                float fraction = position - step;
                show(upper, step % size);
                show(lower, (step + 1) % size);
                int h = getHeight();
                // As fraction goes from 0 to 1, upper moves up out of view while lower rises from
                // one height below, so the two meet with no gap.
                upper.setTranslationY(-fraction * h);
                lower.setTranslationY((1 - fraction) * h);
            }
        });
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // At rest, upper is pinned on the target at its normal position and lower is
                // parked one height below, out of view.
                show(upper, stop);
                upper.setTranslationY(0);
                lower.setTranslationY(getHeight());
                if (onEndListener != null) {
                    onEndListener.onEnd();
                }
            }
        });
        animator.start();
    }

    /** Stops the reel without telling the end listener. */
    public void recycle() {
        if (animator != null) {
            // Listeners are removed before cancel, since Animator.cancel also calls
            // onAnimationEnd, which would otherwise tell the end listener.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void show(ImageView view, int index) {
        if (view == upper && index == shown) {
            return;
        }
        if (view == upper) {
            shown = index;
        }
        // A view already tagged with the same URL skips the load. The tag is set before the load
        // starts, so it records the request, not a finished image.
        if (view.getTag() != null && view.getTag().equals(urls.get(index))) {
            return;
        }
        view.setTag(urls.get(index));
        // urls.get throws for an index outside the list; the callers pass indices taken modulo its
        // size, the checked stop index, or 0 on a non-empty list.
        ImageLoader.getInstance().loadPlaceholder(getContext(), urls.get(index), view, 0, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycle();
    }
}
