package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_area_select layout: its root view only.
 */
public abstract class HolderAreaSelectBinding extends ViewDataBinding {

    public HolderAreaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
