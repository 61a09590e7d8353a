/*
 * Binding base for f_gift_content with no view fields or helpers; the constructor just forwards
 * its arguments to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the f_gift_content layout: its root view only.
 */
public abstract class FGiftContentBinding extends ViewDataBinding {

    public FGiftContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
