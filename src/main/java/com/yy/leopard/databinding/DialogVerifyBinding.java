/*
 * Passes its three constructor arguments straight to ViewDataBinding and adds no fields or factory
 * methods.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_verify layout: its root view only.
 */
public abstract class DialogVerifyBinding extends ViewDataBinding {

    public DialogVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
