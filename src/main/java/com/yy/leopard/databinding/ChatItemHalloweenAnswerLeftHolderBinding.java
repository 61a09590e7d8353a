package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chat_item_halloween_answer_left_holder layout: its root view only.
 */
public abstract class ChatItemHalloweenAnswerLeftHolderBinding extends ViewDataBinding {

    public ChatItemHalloweenAnswerLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
