/*
 * Base type for the dialog_go_space binding: it exposes no view fields, so callers reach only the
 * root view.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_go_space layout: its root view only.
 */
public abstract class DialogGoSpaceBinding extends ViewDataBinding {

    public DialogGoSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
