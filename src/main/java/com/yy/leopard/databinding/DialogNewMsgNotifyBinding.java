/*
 * Base type for the dialog_new_msg_notify binding. It has no view fields or factories, and its
 * constructor only forwards to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_new_msg_notify layout: its root view only.
 */
public abstract class DialogNewMsgNotifyBinding extends ViewDataBinding {

    public DialogNewMsgNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
