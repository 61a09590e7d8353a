/*
 * Declares the abstract data binding type for the item_order_woman layout, which exposes no views
 * beyond the root.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_order_woman layout: its root view only.
 */
public abstract class ItemOrderWomanBinding extends ViewDataBinding {

    public ItemOrderWomanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
