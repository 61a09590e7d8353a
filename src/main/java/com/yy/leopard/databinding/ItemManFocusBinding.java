/*
 * Abstract parent of ItemManFocusBindingImpl with no views or variables; its constructor only
 * passes component, root and observed-field count upward.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_man_focus layout: its root view only.
 */
public abstract class ItemManFocusBinding extends ViewDataBinding {

    public ItemManFocusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
