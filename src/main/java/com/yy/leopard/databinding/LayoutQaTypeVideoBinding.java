/*
 * Passes component, root and local field count unchanged to ViewDataBinding, and its Impl supplies
 * 0 since nothing is observed.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_qa_type_video layout: its root view only.
 */
public abstract class LayoutQaTypeVideoBinding extends ViewDataBinding {

    public LayoutQaTypeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
