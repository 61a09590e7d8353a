package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chat_item_interact_recommend layout: its root view only.
 */
public abstract class ChatItemInteractRecommendBinding extends ViewDataBinding {

    public ChatItemInteractRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
