/*
 * Abstract parent of ItemFateRecommendBindingImpl with no views or variables; its constructor only
 * passes the component, root and observed-field count upward.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_fate_recommend layout: its root view only.
 */
public abstract class ItemFateRecommendBinding extends ViewDataBinding {

    public ItemFateRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
