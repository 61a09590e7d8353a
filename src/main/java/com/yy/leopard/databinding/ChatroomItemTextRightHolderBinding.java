package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chatroom_item_text_right_holder layout: its root view only.
 */
public abstract class ChatroomItemTextRightHolderBinding extends ViewDataBinding {

    public ChatroomItemTextRightHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
