/*
 * Declares the abstract data binding type for the item_room_user layout, with no view fields
 * beyond the root.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_room_user layout: its root view only.
 */
public abstract class ItemRoomUserBinding extends ViewDataBinding {

    public ItemRoomUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
