// Stands in for BaseRecyclerViewAdapterHelper's BaseItemProvider, which the engine carries in this package (library not served).
package com.renmevo.engine.core.adapter.provider;

import android.content.Context;

import com.renmevo.engine.core.adapter.BaseViewHolder;

/** Binds the rows of one view type inside a MultipleItemRvAdapter. */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    /** The list's context, set by the adapter before each bind. */
    public Context mContext;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);
}
