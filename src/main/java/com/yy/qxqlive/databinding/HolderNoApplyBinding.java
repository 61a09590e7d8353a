package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_no_apply layout: its root view only.
 */
public abstract class HolderNoApplyBinding extends ViewDataBinding {

    public HolderNoApplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
