/*
 * Abstract base of the item_friend_apply binding with no view fields; the constructor forwards the
 * component, root and observed-field count directly to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_friend_apply layout: its root view only.
 */
public abstract class ItemFriendApplyBinding extends ViewDataBinding {

    public ItemFriendApplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
