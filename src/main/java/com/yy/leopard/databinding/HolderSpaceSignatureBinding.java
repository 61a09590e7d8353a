package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_space_signature layout: its root view only.
 */
public abstract class HolderSpaceSignatureBinding extends ViewDataBinding {

    public HolderSpaceSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
