package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chat_item_local_invite_holder layout: its root view only.
 */
public abstract class ChatItemLocalInviteHolderBinding extends ViewDataBinding {

    public ChatItemLocalInviteHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
