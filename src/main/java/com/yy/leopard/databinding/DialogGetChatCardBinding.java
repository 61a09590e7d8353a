/*
 * Declares no view fields or inflate helpers; it hands the component, root and field count
 * straight to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_get_chat_card layout: its root view only.
 */
public abstract class DialogGetChatCardBinding extends ViewDataBinding {

    public DialogGetChatCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
