/*
 * Abstract binding for the item_quick_task layout that adds no fields and passes the component,
 * root and observed-field count straight through to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_quick_task layout: its root view only.
 */
public abstract class ItemQuickTaskBinding extends ViewDataBinding {

    public ItemQuickTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
