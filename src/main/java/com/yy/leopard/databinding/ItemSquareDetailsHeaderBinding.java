/*
 * Abstract base that forwards the binding component, root view and local field count unchanged to
 * ViewDataBinding, and declares no view fields or variables.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_square_details_header layout: its root view only.
 */
public abstract class ItemSquareDetailsHeaderBinding extends ViewDataBinding {

    public ItemSquareDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
