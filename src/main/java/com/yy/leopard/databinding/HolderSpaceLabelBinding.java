package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_space_label layout: its root view only.
 */
public abstract class HolderSpaceLabelBinding extends ViewDataBinding {

    public HolderSpaceLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
