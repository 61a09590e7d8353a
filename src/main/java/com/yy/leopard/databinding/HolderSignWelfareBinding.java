package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_sign_welfare layout: its root view only.
 */
public abstract class HolderSignWelfareBinding extends ViewDataBinding {

    public HolderSignWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
