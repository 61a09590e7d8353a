package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_fast_qa_33_trans layout: its root view only.
 */
public abstract class LayoutFastQa33TransBinding extends ViewDataBinding {

    public LayoutFastQa33TransBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
