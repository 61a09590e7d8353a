/*
 * Forwards every scroll event to an OnPageChangeListener. Once the list comes to rest, it asks the
 * SnapHelper which item is snapped and reports that item if it differs from the last one reported.
 * The only state is the last reported position, so each instance must serve a single RecyclerView.
 */
package com.yy.leopard.business.cose.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Turns the scrolling of a paged RecyclerView (one page per screen, kept aligned by a SnapHelper)
 * into page changes: onPageSelected is called once each time the list settles on another page.
 */
public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {

    public interface OnPageChangeListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onPageSelected(int position);
    }

    private final SnapHelper snapHelper;
    private final OnPageChangeListener listener;
    /**
     * Starts at -1, so the first page the list settles on, at position 0 or above, is always
     * reported.
     */
    private int oldPosition = -1;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener listener) {
        this.snapHelper = snapHelper;
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (listener != null) {
            listener.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // listener is final, so a null one leaves this helper doing nothing at all.
        if (listener == null) {
            return;
        }
        listener.onScrollStateChanged(recyclerView, newState);
        // Only the idle state ends a page turn; while the list is dragging or settling, the
        // snapped view may still change.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // snapHelper is dereferenced here, so it must not be null. The snap view is null when no
        // item is laid out, and then nothing is reported.
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int position = layoutManager.getPosition(snapView);
        // Example: the list rests on 0, giving onPageSelected(0); a drag that springs back to 0
        // gives nothing; resting on 1 gives onPageSelected(1).
        if (position != oldPosition) {
            oldPosition = position;
            listener.onPageSelected(position);
        }
    }
}
