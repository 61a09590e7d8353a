/*
 * Keeps a queue of items, with mRounds holding how many times each has been sent, and drains it on
 * the main thread with a Runnable that reposts itself. Each tick sends the head item and requeues
 * it at the tail if the view's repeat allows another round. It then reports the remaining count
 * and schedules the next tick interval ms later. add and addList enqueue and call start, which
 * runs only once a BarrageView is set and the queue is not empty. send inflates the item's layout,
 * binds a holder and hands the view to BarrageView.addBarrageItem.
 */
package com.yy.leopard.widget.barrage.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.yy.leopard.widget.barrage.model.DataSource;
import com.yy.leopard.widget.barrage.ui.BarrageView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Feeds a BarrageView: keeps the waiting items in order and, every interval of the view's
 * options, makes the next one into a view (layout from getItemLayout, bound by its holder) and
 * hands it to the view to fly across. Items go round again as many times as the options' repeat
 * says (-1: for ever). An item's view type is its DataSource type (0 for other items).
 */
public abstract class BarrageAdapter<T> {

    /** Clicks on a flying item, when the view's options allow clicks. */
    public interface AdapterListener<T> {
        void onItemClick(BarrageViewHolder<T> holder, T item);
    }

    /**
     * Subclasses fill the item view in onBind; bind stores the item first, so mData is already
     * current there.
     */
    public abstract static class BarrageViewHolder<T> {
        public final View itemView;
        /** The item bound last. */
        protected T mData;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }

        void bind(T item) {
            mData = item;
            onBind(item);
        }

        protected abstract void onBind(T data);
    }

    private final AdapterListener<T> mAdapterListener;
    private final Context mContext;
    /**
     * mQueue and mRounds are parallel lists: entry k of mRounds is the round count of the k-th
     * queued item, so every add and removal touches both.
     */
    private final LinkedList<T> mQueue = new LinkedList<>();
    private final List<Integer> mRounds = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BarrageView mBarrageView;
    private SurplusDataListener mSurplusDataListener;
    private boolean mRunning;

    /**
     * Runs on the main looper. Finding the queue empty ends the loop, so a later add starts it
     * again.
     */
    private final Runnable mSendNext = new Runnable() {
        @Override
        public void run() {
            if (!mRunning || mBarrageView == null) {
                return;
            }
            if (mQueue.isEmpty()) {
                mRunning = false;
                return;
            }
            T item = mQueue.removeFirst();
            // An empty mRounds falls back to round 1.
            int rounds = mRounds.isEmpty() ? 1 : mRounds.remove(0);
            send(item);
            int repeat = mBarrageView.getOptions().repeat;
            // With repeat 2, an item sent in round 1 is requeued as round 2 and dropped after that
            // send. A repeat of 0 or 1 sends the item once, and a negative repeat keeps it
            // forever.
            if (repeat < 0 || rounds < repeat) {
                mQueue.addLast(item);
                mRounds.add(rounds + 1);
            }
            if (mSurplusDataListener != null) {
                mSurplusDataListener.surplusData(mQueue.size());
            }
            // An interval below 1 ms is raised to 1.
            mHandler.postDelayed(this, Math.max(1, mBarrageView.getOptions().interval));
        }
    };

    public BarrageAdapter(AdapterListener<T> listener, Context context) {
        this.mAdapterListener = listener;
        this.mContext = context;
    }

    public abstract BarrageViewHolder<T> onCreateViewHolder(View view, int viewType);

    public abstract int getItemLayout(T item);

    public void setBarrageView(BarrageView barrageView) {
        this.mBarrageView = barrageView;
    }

    public void setSurplusDataListener(SurplusDataListener listener) {
        this.mSurplusDataListener = listener;
    }

    public void add(T item) {
        if (item == null) {
            return;
        }
        mQueue.addLast(item);
        mRounds.add(1);
        start();
    }

    public void addList(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        for (T item : items) {
            mQueue.addLast(item);
            mRounds.add(1);
        }
        start();
    }

    public boolean isRunning() {
        return mRunning;
    }

    /** Starts sending when there is something to send and a view to send it to. */
    public void start() {
        // The mRunning check keeps a second add from posting a second loop.
        if (mRunning || mBarrageView == null || mQueue.isEmpty()) {
            return;
        }
        mRunning = true;
        mHandler.post(mSendNext);
    }

    public void reStart() {
        // Drops any pending tick before starting, so two loops never run at once.
        mHandler.removeCallbacks(mSendNext);
        mRunning = false;
        start();
    }

    public void pause() {
        mRunning = false;
        mHandler.removeCallbacks(mSendNext);
    }

    public void destroy() {
        pause();
        // Clears both parallel lists together so they stay aligned and nothing is left to resume.
        mQueue.clear();
        mRounds.clear();
    }

    private void send(final T item) {
        View view = LayoutInflater.from(mContext).inflate(getItemLayout(item), mBarrageView, false);
        // The view type comes from DataSource.getType; other item types get 0.
        final BarrageViewHolder<T> holder = onCreateViewHolder(view, item instanceof DataSource ? ((DataSource) item).getType() : 0);
        holder.bind(item);
        // The click listener is attached only if clicks are enabled when the item is sent.
        if (mBarrageView.getOptions().clickable && mAdapterListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdapterListener.onItemClick(holder, item);
                }
            });
        }
        mBarrageView.addBarrageItem(holder.itemView);
    }
}
