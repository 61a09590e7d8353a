/*
 * Base type for the holder_birthday_select binding; it adds no view fields and only passes its
 * arguments on to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_birthday_select layout: its root view only.
 */
public abstract class HolderBirthdaySelectBinding extends ViewDataBinding {

    public HolderBirthdaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
