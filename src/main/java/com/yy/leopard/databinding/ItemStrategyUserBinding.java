/*
 * Thin abstract ViewDataBinding whose constructor hands its three arguments to the superclass
 * without change; subclasses supply all behaviour.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_strategy_user layout: its root view only.
 */
public abstract class ItemStrategyUserBinding extends ViewDataBinding {

    public ItemStrategyUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
