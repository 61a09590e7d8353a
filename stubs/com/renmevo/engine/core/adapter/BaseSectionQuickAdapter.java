// Stands in for BaseRecyclerViewAdapterHelper's BaseSectionQuickAdapter, which the engine carries in this package (library not served).
package com.renmevo.engine.core.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renmevo.engine.core.adapter.entity.SectionEntity;

import java.util.List;

/** Header rows (isHeader) use the section head layout and go to convertHead; others to convert. */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /** The view type of header rows, next to the adapter's own rows' types. */
    private static final int ROW_SECTION_HEADER = Integer.MIN_VALUE + 4;
    private final int mSectionHeadResId;

    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        this.mSectionHeadResId = sectionHeadResId;
    }

    protected abstract void convertHead(K helper, T item);

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        return item != null && item.isHeader ? ROW_SECTION_HEADER : 0;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ROW_SECTION_HEADER) {
            return createBaseViewHolder(getItemView(mSectionHeadResId, parent));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected boolean isFixedViewType(int type) {
        return super.isFixedViewType(type) || type == ROW_SECTION_HEADER;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() == ROW_SECTION_HEADER) {
            // Header rows get no full span under a StaggeredGridLayoutManager here, whereas the
            // library's adapter sets full span before it calls convertHead.
            convertHead(holder, getItem(position - getHeaderLayoutCount()));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
