/*
 * Abstract ViewDataBinding base for one layout; its constructor passes the component, root and
 * observed-field count straight to the superclass.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_live_chat_show_gift layout: its root view only.
 */
public abstract class ItemLiveChatShowGiftBinding extends ViewDataBinding {

    public ItemLiveChatShowGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
