/*
 * Abstract parent of ItemChatSquareBindingImpl with no views or variables; its constructor only
 * passes the component, root and observed-field count upward.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_chat_square layout: its root view only.
 */
public abstract class ItemChatSquareBinding extends ViewDataBinding {

    public ItemChatSquareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
