/*
 * A RecyclerView with a PagerSnapHelper attached, so flings settle on one child, plus a list of
 * page listeners. The current page is whichever child the snap helper picks. notifyPageIfChanged
 * compares that page with mPosition and tells listeners only on a real change. It runs when
 * scrolling goes idle and in a runnable posted after scrollToPosition.
 */
package com.yy.leopard.widget.shortvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that moves one full page at a time and tells its listeners when the page shown
 * changes: after a swipe comes to rest, and after {@link #scrollToPosition} once the new page is
 * laid out.
 */
public class RecyclerViewPager extends RecyclerView {

    /** Hears page changes; oldPosition is -1 before the first page was shown. */
    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int currentPosition);
    }

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final List<OnPageChangedListener> mListeners = new ArrayList<>();
    /**
     * The last position reported to listeners. It starts at -1 so that the first real page is
     * always reported.
     */
    private int mPosition = -1;

    public RecyclerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mSnapHelper.attachToRecyclerView(this);
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        // Null and duplicate listeners are ignored, so each listener hears a change only once.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeOnPageChangedListener(OnPageChangedListener listener) {
        mListeners.remove(listener);
    }

    /** The adapter position of the page that fills the view, or -1 when nothing is shown. */
    public int getCurrentPosition() {
        LayoutManager manager = getLayoutManager();
        if (manager == null) {
            return -1;
        }
        // Mid-scroll this may name a page that has not settled; the code here asks only when
        // scrolling is idle or after a jump.
        View snap = mSnapHelper.findSnapView(manager);
        return snap == null ? -1 : getChildAdapterPosition(snap);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            notifyPageIfChanged();
        }
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // scrollToPosition only requests a layout, and the new child exists after that pass, so
        // the check waits for a posted runnable.
        post(new Runnable() {
            @Override
            public void run() {
                notifyPageIfChanged();
            }
        });
    }

    private void notifyPageIfChanged() {
        int current = getCurrentPosition();
        // Nothing is reported when no page is shown (-1) or when the page is the same as before.
        if (current < 0 || current == mPosition) {
            return;
        }
        int old = mPosition;
        mPosition = current;
        // Iterates over a copy so that a listener can remove itself while it is being told.
        for (OnPageChangedListener listener : new ArrayList<>(mListeners)) {
            listener.OnPageChanged(old, current);
        }
    }
}
