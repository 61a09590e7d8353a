/*
 * Binding base for f_friend with no view fields or helpers; the constructor only forwards its
 * three arguments to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the f_friend layout: its root view only.
 */
public abstract class FFriendBinding extends ViewDataBinding {

    public FFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
