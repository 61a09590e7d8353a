/*
 * Passes the component, root and local field count unchanged to ViewDataBinding, and its Impl
 * supplies 0 since nothing is observed.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_privacy_foot_view layout: its root view only.
 */
public abstract class LayoutPrivacyFootViewBinding extends ViewDataBinding {

    public LayoutPrivacyFootViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
