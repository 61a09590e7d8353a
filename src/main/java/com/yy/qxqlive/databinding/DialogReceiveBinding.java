/*
 * Exposes no view fields for dialog_receive, and the constructor passes component, root view and
 * observed-field count to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_receive layout: its root view only.
 */
public abstract class DialogReceiveBinding extends ViewDataBinding {

    public DialogReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
