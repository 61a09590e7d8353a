/*
 * Abstract binding for layout_auth_other that exposes no views and has no inflate or bind helpers;
 * it only forwards its constructor arguments to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_auth_other layout: its root view only.
 */
public abstract class LayoutAuthOtherBinding extends ViewDataBinding {

    public LayoutAuthOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
