package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_get_diamond layout: its root view only.
 */
public abstract class DialogGetDiamondBinding extends ViewDataBinding {

    public DialogGetDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
