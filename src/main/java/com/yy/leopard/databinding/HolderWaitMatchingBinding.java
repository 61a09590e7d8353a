package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_wait_matching layout: its root view only.
 */
public abstract class HolderWaitMatchingBinding extends ViewDataBinding {

    public HolderWaitMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
