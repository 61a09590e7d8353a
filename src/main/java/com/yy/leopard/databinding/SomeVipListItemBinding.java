/*
 * Declares no view fields; a binding of this layout offers only the root that ViewDataBinding
 * holds.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the some_vip_list_item layout: its root view only.
 */
public abstract class SomeVipListItemBinding extends ViewDataBinding {

    public SomeVipListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
