/*
 * Abstract parent of ItemIntimacy1BindingImpl with no views or variables; its constructor only
 * passes the component, root and observed-field count upward.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_intimacy_1 layout: its root view only.
 */
public abstract class ItemIntimacy1Binding extends ViewDataBinding {

    public ItemIntimacy1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
