package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_woman_or_vip_sign layout: its root view only.
 */
public abstract class ItemWomanOrVipSignBinding extends ViewDataBinding {

    public ItemWomanOrVipSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
