package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_full_barrage layout: its root view only.
 */
public abstract class HolderFullBarrageBinding extends ViewDataBinding {

    public HolderFullBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
