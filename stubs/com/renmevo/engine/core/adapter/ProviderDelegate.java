// Stands in for BaseRecyclerViewAdapterHelper's ProviderDelegate, which the engine carries in this package (library not served).
package com.renmevo.engine.core.adapter;

import android.util.SparseArray;

import com.renmevo.engine.core.adapter.provider.BaseItemProvider;

/** The item providers of a MultipleItemRvAdapter, by view type. */
public class ProviderDelegate {

    private final SparseArray<BaseItemProvider> mItemProviders = new SparseArray<>();

    public void registerProvider(BaseItemProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("ItemProvider can not be null");
        }
        mItemProviders.put(provider.viewType(), provider);
    }

    public SparseArray<BaseItemProvider> getItemProviders() {
        return mItemProviders;
    }
}
