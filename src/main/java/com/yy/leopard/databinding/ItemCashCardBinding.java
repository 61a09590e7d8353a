/*
 * Wraps only the item_cash_card root, forwarding the component, root and field count to
 * ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_cash_card layout: its root view only.
 */
public abstract class ItemCashCardBinding extends ViewDataBinding {

    public ItemCashCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
