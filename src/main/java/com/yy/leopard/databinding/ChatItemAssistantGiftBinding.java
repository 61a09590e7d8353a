package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chat_item_assistant_gift layout: its root view only.
 */
public abstract class ChatItemAssistantGiftBinding extends ViewDataBinding {

    public ChatItemAssistantGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
