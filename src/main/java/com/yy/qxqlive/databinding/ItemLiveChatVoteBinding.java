/*
 * Abstract ViewDataBinding base for one layout; the constructor relays the component, root and
 * observed-field count to the superclass.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_live_chat_vote layout: its root view only.
 */
public abstract class ItemLiveChatVoteBinding extends ViewDataBinding {

    public ItemLiveChatVoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
