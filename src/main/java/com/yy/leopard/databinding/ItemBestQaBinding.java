/*
 * Wraps only the item_best_qa root; the constructor hands its three arguments to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_best_qa layout: its root view only.
 */
public abstract class ItemBestQaBinding extends ViewDataBinding {

    public ItemBestQaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
