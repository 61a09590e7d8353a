/*
 * Runs on the main thread. startFalling resets the view and posts dropNext, which adds one item
 * every 200 ms until dropped reaches the adapter count. Each item's ObjectAnimator moves it down,
 * and its end listener removes it. Holders stay in falling while on screen, and remove is the one
 * place that detaches a view and decides a run is over. openRedPack and stopFalling both cancel
 * fall animators, so the opened flag and the listener removal keep a cancelled fall from removing
 * its item twice.
 */
package com.yy.leopard.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A rain of item views (red packets): startFalling drops one view per adapter item from above the
 * top at a random x, one after another, each falling to below the bottom at its own speed. When the
 * last one is gone the falling listener hears onStop. openRedPack pops a caught item open.
 */
public class FallingView extends FrameLayout {

    /**
     * onStart fires when a run begins with at least one item; onStop fires only when the last
     * dropped item leaves, never from stopFalling.
     */
    public interface OnFallingListener {
        void onStart();

        void onStop();
    }

    /** One falling item: its view and its position in the adapter. */
    public static class Holder {
        public final View itemView;
        public final int position;
        /**
         * fall is the drop animator, kept so opening or stopping can cancel it; opened marks items
         * popped by openRedPack.
         */
        ValueAnimator fall;
        boolean opened;

        public Holder(View itemView, int position) {
            this.itemView = itemView;
            this.position = position;
        }
    }

    /** The items that fall. */
    public abstract static class Adapter<T> {
        /**
         * setDatas copies the given elements into this list, so later changes to the caller's list
         * do not reach it.
         */
        private final List<T> datas = new ArrayList<>();

        public void setDatas(List<T> data) {
            datas.clear();
            if (data != null) {
                datas.addAll(data);
            }
        }

        public List<T> getDatas() {
            return datas;
        }

        public int getCount() {
            return datas.size();
        }

        public T getItem(int position) {
            return datas.get(position);
        }

        /** The view of one item (not yet added to parent). */
        public abstract View onCreateView(ViewGroup parent, int position);

        /** Called once the item's holder exists, e.g. to make its view catchable. */
        public void onBindHolder(Holder holder) {
        }
    }

    /**
     * Drop cadence, and the range each item's fall time is drawn from, in ms.
     */
    private static final long DROP_INTERVAL_MS = 200;
    private static final long MIN_FALL_MS = 2500;
    private static final long MAX_FALL_MS = 4500;

    /**
     * Bound to the main looper, so drops and view changes run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private final List<Holder> falling = new ArrayList<>();
    private Adapter<?> adapter;
    private OnFallingListener onFallingListener;
    /**
     * dropped counts the items already added this run, and it is also the next adapter position to
     * drop.
     */
    private int dropped;
    private boolean running;

    public FallingView(Context context) {
        this(context, null);
    }

    public FallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setOnFallingListener(OnFallingListener listener) {
        this.onFallingListener = listener;
    }

    public void startFalling() {
        // Clears any earlier run first, so calling again restarts from position 0 without an
        // onStop for the old run.
        stopFalling();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        running = true;
        dropped = 0;
        if (onFallingListener != null) {
            onFallingListener.onStart();
        }
        // The first drop happens on a later main-thread message, not inside this call.
        handler.post(dropNext);
    }

    private final Runnable dropNext = new Runnable() {
        @Override
        public void run() {
            // A posted run that arrives after stopFalling, or with no adapter, does nothing and
            // does not repost.
            if (!running || adapter == null) {
                return;
            }
            // Reposts only while positions remain; for example, 3 items drop at about 0, 200 and
            // 400 ms. After the last drop, remove decides when the run ends.
            if (dropped < adapter.getCount()) {
                drop(dropped++);
                handler.postDelayed(this, DROP_INTERVAL_MS);
            }
        }
    };

    private void drop(int position) {
        View view = adapter.onCreateView(this, position);
        final Holder holder = new Holder(view, position);
        addView(view);
        // Measured AT_MOST the container size, so the item's own size is known before layout for
        // the x range and the start height.
        view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        int viewWidth = view.getMeasuredWidth();
        int viewHeight = view.getMeasuredHeight();
        // A random left edge in [0, width - viewWidth) keeps the item inside horizontally; for
        // example, width 1080 and an item 200 wide give 0 to 879. The max with 1 keeps nextInt
        // from throwing when the item is as wide as the container or wider.
        view.setTranslationX(random.nextInt(Math.max(1, getWidth() - viewWidth)));
        // Starts fully above the top edge, so the item slides into view.
        view.setTranslationY(-viewHeight);
        adapter.onBindHolder(holder);
        // The duration is uniform between 2500 and 4500 ms; for example, nextFloat 0.5 gives 3500
        // ms. The distance depends only on the heights, so a shorter duration means a faster fall.
        long duration = MIN_FALL_MS + (long) (random.nextFloat() * (MAX_FALL_MS - MIN_FALL_MS));
        // Ends at a translation equal to the container height, just past the bottom edge.
        ValueAnimator fall = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -viewHeight, getHeight());
        fall.setInterpolator(new LinearInterpolator());
        fall.setDuration(duration);
        fall.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling from openRedPack also ends this animator; the opened check leaves
                // removal to the pop animation instead.
                if (!holder.opened) {
                    remove(holder);
                }
            }
        });
        // The holder is tracked before start, so any end callback finds it in falling.
        holder.fall = fall;
        falling.add(holder);
        fall.start();
    }

    /** A caught item stops, swells and fades away. */
    public void openRedPack(final Holder holder) {
        // Null and repeated taps are ignored; because opened stays true, an item can pop only
        // once.
        if (holder == null || holder.opened) {
            return;
        }
        holder.opened = true;
        if (holder.fall != null) {
            // Cancelling stops the fall where it is; the end listener then fires and skips removal
            // because opened is already set.
            holder.fall.cancel();
        }
        AnimatorSet pop = new AnimatorSet();
        pop.playTogether(ObjectAnimator.ofFloat(holder.itemView, View.SCALE_X, 1f, 1.5f),
                ObjectAnimator.ofFloat(holder.itemView, View.SCALE_Y, 1f, 1.5f),
                ObjectAnimator.ofFloat(holder.itemView, View.ALPHA, 1f, 0f));
        // The pop takes 300 ms, scaling to 1.5 and fading to 0 together before the item is
        // removed.
        pop.setDuration(300);
        pop.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                remove(holder);
            }
        });
        pop.start();
    }

    private void remove(Holder holder) {
        // An item already removed, or cleared by stopFalling, returns here without touching the
        // view or the listener.
        if (!falling.remove(holder)) {
            return;
        }
        removeView(holder.itemView);
        // A run ends only when nothing is falling and every position has dropped, so catching an
        // item between drops does not end it early. running is cleared first so that onStop fires
        // once.
        if (running && falling.isEmpty() && adapter != null && dropped >= adapter.getCount()) {
            running = false;
            if (onFallingListener != null) {
                onFallingListener.onStop();
            }
        }
    }

    /** Clears the sky without telling the listener. */
    public void stopFalling() {
        running = false;
        handler.removeCallbacks(dropNext);
        // Iterates over a copy of the list. Listeners are removed before cancel, so cancelled
        // falls never call remove. Pop animations that are still running are not cancelled; when
        // they end, remove finds the holder gone and does nothing.
        for (Holder holder : new ArrayList<>(falling)) {
            if (holder.fall != null) {
                holder.fall.removeAllListeners();
                holder.fall.cancel();
            }
            removeView(holder.itemView);
        }
        falling.clear();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops the drop loop and the fall animators.
        stopFalling();
    }
}
