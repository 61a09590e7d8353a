package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chat_item_date_invite layout: its root view only.
 */
public abstract class ChatItemDateInviteBinding extends ViewDataBinding {

    public ChatItemDateInviteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
