/*
 * Abstract binding for the item_point_detail layout that declares no fields and passes the
 * component, root and observed-field count on to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_point_detail layout: its root view only.
 */
public abstract class ItemPointDetailBinding extends ViewDataBinding {

    public ItemPointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
