package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chatroom_item_footer_holder layout: its root view only.
 */
public abstract class ChatroomItemFooterHolderBinding extends ViewDataBinding {

    public ChatroomItemFooterHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
