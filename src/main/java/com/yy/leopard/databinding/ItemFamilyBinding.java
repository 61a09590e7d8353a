/*
 * Abstract parent of ItemFamilyBindingImpl with no views or variables; its constructor only passes
 * component, root and observed-field count upward.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_family layout: its root view only.
 */
public abstract class ItemFamilyBinding extends ViewDataBinding {

    public ItemFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
