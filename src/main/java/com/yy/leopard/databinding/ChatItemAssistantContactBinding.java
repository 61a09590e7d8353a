package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chat_item_assistant_contact layout: its root view only.
 */
public abstract class ChatItemAssistantContactBinding extends ViewDataBinding {

    public ChatItemAssistantContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
