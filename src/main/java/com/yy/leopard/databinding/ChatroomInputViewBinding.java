/*
 * The base type's public constructor passes the binding component, root and observed-field count
 * straight to ViewDataBinding, and it keeps no child views.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chatroom_input_view layout: its root view only.
 */
public abstract class ChatroomInputViewBinding extends ViewDataBinding {

    public ChatroomInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
