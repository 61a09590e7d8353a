package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_rv_empty_livedata layout: its root view only.
 */
public abstract class LayoutRvEmptyLivedataBinding extends ViewDataBinding {

    public LayoutRvEmptyLivedataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
