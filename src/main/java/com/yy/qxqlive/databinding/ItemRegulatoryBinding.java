/*
 * Declares the abstract data binding type for the item_regulatory layout, which holds no view
 * fields beyond the root.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_regulatory layout: its root view only.
 */
public abstract class ItemRegulatoryBinding extends ViewDataBinding {

    public ItemRegulatoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
