package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chat_quick_reply layout: its root view only.
 */
public abstract class ChatQuickReplyBinding extends ViewDataBinding {

    public ChatQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
