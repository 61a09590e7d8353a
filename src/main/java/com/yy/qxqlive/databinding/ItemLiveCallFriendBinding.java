/*
 * Abstract base of the item_live_call_friend binding with no view fields; the constructor passes
 * the component, root and observed-field count straight to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_live_call_friend layout: its root view only.
 */
public abstract class ItemLiveCallFriendBinding extends ViewDataBinding {

    public ItemLiveCallFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
