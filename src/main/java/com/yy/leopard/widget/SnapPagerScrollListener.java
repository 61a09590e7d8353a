/*
 * Asks the SnapHelper for the view it would snap to and passes that view's adapter position to
 * notifyListenerIfNeeded, which drops NO_POSITION and repeats of the last position. ON_SCROLL
 * checks on every scroll callback, while ON_SETTLED checks only when scrolling goes idle.
 */
package com.yy.leopard.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Tells which page a snapping list settled on. type ON_SCROLL reports as soon as the snap target
 * changes while scrolling, ON_SETTLED once the list stops; notifyOnInit also reports the first page.
 */
public class SnapPagerScrollListener extends RecyclerView.OnScrollListener {

    public static final int ON_SCROLL = 0;
    public static final int ON_SETTLED = 1;

    public interface OnChangeListener {
        void onSnapped(int position);
    }

    private final SnapHelper snapHelper;
    private final int type;
    private final boolean notifyOnInit;
    private final OnChangeListener listener;
    /**
     * The last position recorded or reported; it stays NO_POSITION until the first one is found.
     */
    private int snapPosition = RecyclerView.NO_POSITION;

    public SnapPagerScrollListener(SnapHelper snapHelper, int type, boolean notifyOnInit, OnChangeListener listener) {
        this.snapHelper = snapHelper;
        this.type = type;
        this.notifyOnInit = notifyOnInit;
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Before any position is known, both types record one on a scroll callback, so ON_SETTLED
        // also has a starting page.
        if (type == ON_SCROLL || !hasItemPosition()) {
            notifyListenerIfNeeded(getSnapPosition(recyclerView));
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (type == ON_SETTLED && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyListenerIfNeeded(getSnapPosition(recyclerView));
        }
    }

    private int getSnapPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        // Returns NO_POSITION when there is no layout manager or nothing to snap to;
        // notifyListenerIfNeeded ignores that value.
        return snapView == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snapView);
    }

    private void notifyListenerIfNeeded(int newSnapPosition) {
        if (newSnapPosition == RecyclerView.NO_POSITION || snapPosition == newSnapPosition) {
            return;
        }
        // The first position found is always stored, but it reaches the listener only with
        // notifyOnInit. For example, without it, landing on page 0 first and then on page 1
        // reports only 1.
        boolean first = !hasItemPosition();
        snapPosition = newSnapPosition;
        if (!first || notifyOnInit) {
            listener.onSnapped(newSnapPosition);
        }
    }

    private boolean hasItemPosition() {
        return snapPosition != RecyclerView.NO_POSITION;
    }
}
