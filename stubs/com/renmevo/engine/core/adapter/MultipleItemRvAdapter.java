// Stands in for BaseRecyclerViewAdapterHelper's MultipleItemRvAdapter, which the engine carries in this package (library not served).
package com.renmevo.engine.core.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renmevo.engine.core.adapter.provider.BaseItemProvider;

import java.util.List;

/**
 * An adapter whose rows are bound by item providers, one per view type. Subclasses register
 * their providers in registerItemProvider, which finishInitialize calls.
 */
public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ProviderDelegate mProviderDelegate;

    public MultipleItemRvAdapter(List<T> data) {
        super(data);
    }

    /** Call at the end of the subclass constructor. */
    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        return item != null ? getViewType(item) : super.getDefItemViewType(position);
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider provider = mProviderDelegate.getProvider(viewType);
        if (provider == null) {
            throw new IllegalStateException("no item provider for view type " + viewType);
        }
        provider.mContext = parent.getContext();
        return createBaseViewHolder(parent, provider.layout());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(@NonNull V helper, T item) {
        BaseItemProvider provider = mProviderDelegate.getProvider(helper.getItemViewType());
        if (provider == null) {
            return;
        }
        provider.mContext = helper.itemView.getContext();
        // Unlike the library, this stub does not pass the row's clicks or long clicks on to the
        // provider after binding.
        provider.convert(helper, item, helper.getLayoutPosition() - getHeaderLayoutCount());
    }
}
