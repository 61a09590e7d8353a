/*
 * Base for a layout whose binding exposes no views; the constructor only passes the component,
 * root and observed-field count to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_seach_msg_history layout: its root view only.
 */
public abstract class DialogSeachMsgHistoryBinding extends ViewDataBinding {

    public DialogSeachMsgHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
