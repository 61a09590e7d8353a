package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_onekey_response layout: its root view only.
 */
public abstract class DialogOnekeyResponseBinding extends ViewDataBinding {

    public DialogOnekeyResponseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
