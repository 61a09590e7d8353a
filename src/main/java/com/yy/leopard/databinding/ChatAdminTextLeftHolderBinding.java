/*
 * Adds no fields or factory methods of its own. The constructor only hands the component, root and
 * observer count to ViewDataBinding, and the subclass does the rest.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chat_admin_text_left_holder layout: its root view only.
 */
public abstract class ChatAdminTextLeftHolderBinding extends ViewDataBinding {

    public ChatAdminTextLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
