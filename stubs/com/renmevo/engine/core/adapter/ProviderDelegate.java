// Stands in for BaseRecyclerViewAdapterHelper's ProviderDelegate, which the engine carries in this package (library not served).
package com.renmevo.engine.core.adapter;

import android.util.SparseArray;

import com.renmevo.engine.core.adapter.provider.BaseItemProvider;

/** The item providers of a MultipleItemRvAdapter, by the view type each binds. */
public class ProviderDelegate {

    private final SparseArray<BaseItemProvider> mItemProviders = new SparseArray<>();

    public void registerProvider(BaseItemProvider provider) {
        // A second provider for the same view type replaces the first here, while the library
        // keeps the first one.
        mItemProviders.put(provider.viewType(), provider);
    }

    /** The provider of that view type, or null. */
    BaseItemProvider getProvider(int viewType) {
        return mItemProviders.get(viewType);
    }
}
