/*
 * Binds layout_welfare_cash with no view fields; the subclass passes only the root and a local
 * field count of 0 to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_welfare_cash layout: its root view only.
 */
public abstract class LayoutWelfareCashBinding extends ViewDataBinding {

    public LayoutWelfareCashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
