/*
 * Declares no view fields, so a binding of this layout exposes nothing beyond the root that
 * ViewDataBinding keeps.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the share_view layout: its root view only.
 */
public abstract class ShareViewBinding extends ViewDataBinding {

    public ShareViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
