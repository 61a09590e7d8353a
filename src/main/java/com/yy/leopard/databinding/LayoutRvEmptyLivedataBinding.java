/*
 * Holds the single LinearLayout, emptyView, from layout_rv_empty_livedata; the subclass
 * constructor assigns it once from the inflated tree.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_rv_empty_livedata: the empty view shown when a list has no items.
 */
public abstract class LayoutRvEmptyLivedataBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout emptyView;

    /**
     * The subclass passes emptyView from its binding slot 1.
     */
    public LayoutRvEmptyLivedataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }
}
