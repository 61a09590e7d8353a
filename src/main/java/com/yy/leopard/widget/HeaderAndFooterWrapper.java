/*
 * Maps one flat position space onto three sections: headers first, then the inner adapter's
 * positions shifted by the header count, then footers. getItemViewType encodes header and footer
 * indexes as offsets from two large bases, and onCreateViewHolder decodes them back to the stored
 * holders. Binding passes on only inner positions, and the same offset rule drives grid span
 * sizes.
 */
package com.yy.leopard.widget;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and adds fixed header rows before its rows and footer rows after them. The
 * wrapped adapter keeps its own positions; header and footer rows use view types of their own.
 */
public class HeaderAndFooterWrapper<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * An inner view type in 100000 to 100000+headers-1, or in 200000 to 200000+footers-1, would be
     * served a header or footer holder instead.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    /**
     * Each stored holder is returned directly for its type rather than a new one being created;
     * the add methods send no change notification.
     */
    private final List<BaseFooterHolder> headers = new ArrayList<>();
    private final List<BaseFooterHolder> footers = new ArrayList<>();
    private final RecyclerView.Adapter<T> innerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter<T> adapter) {
        this.innerAdapter = adapter;
    }

    public void addHeaderHolder(BaseFooterHolder holder) {
        headers.add(holder);
    }

    public void addFooterHolder(BaseFooterHolder holder) {
        footers.add(holder);
    }

    public int getHeadersCount() {
        return headers.size();
    }

    public int getFootersCount() {
        return footers.size();
    }

    private int getRealItemCount() {
        return innerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeadersCount()) {
            // Each header gets its own type, for example 100001 for the second header, so the
            // holder lookup can find it by index.
            return BASE_ITEM_TYPE_HEADER + position;
        }
        int inner = position - getHeadersCount();
        if (inner < getRealItemCount()) {
            return innerAdapter.getItemViewType(inner);
        }
        // For a position past the inner rows: with 2 headers and 5 inner items, position 8 gives
        // inner 6 and type 200001, the second footer.
        return BASE_ITEM_TYPE_FOOTER + inner - getRealItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The footer range is tested first, because footer types are also at or above the header
        // base; the size checks send any other large type on to the inner adapter.
        if (viewType >= BASE_ITEM_TYPE_FOOTER && viewType - BASE_ITEM_TYPE_FOOTER < footers.size()) {
            return footers.get(viewType - BASE_ITEM_TYPE_FOOTER);
        }
        if (viewType >= BASE_ITEM_TYPE_HEADER && viewType - BASE_ITEM_TYPE_HEADER < headers.size()) {
            return headers.get(viewType - BASE_ITEM_TYPE_HEADER);
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows get no bind call; their holders keep whatever content they were
        // built with.
        int inner = position - getHeadersCount();
        if (inner >= 0 && inner < getRealItemCount()) {
            innerAdapter.onBindViewHolder((T) holder, inner);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Uses the same mapping for partial binds with payloads.
        int inner = position - getHeadersCount();
        if (inner >= 0 && inner < getRealItemCount()) {
            innerAdapter.onBindViewHolder((T) holder, inner, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getFootersCount() + getRealItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Forwards attachment so the inner adapter's own setup still runs.
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            // Keeps the existing lookup and passes inner rows to it by their inner position.
            final GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int inner = position - getHeadersCount();
                    // Header and footer rows span the full width; for example, with a span count
                    // of 3 they take all 3 columns.
                    if (inner < 0 || inner >= getRealItemCount()) {
                        return grid.getSpanCount();
                    }
                    // A null previous lookup falls back to one column per item.
                    return previous != null ? previous.getSpanSize(inner) : 1;
                }
            });
        }
    }
}
