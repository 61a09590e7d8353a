package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_empty_room layout: its root view only.
 */
public abstract class LayoutEmptyRoomBinding extends ViewDataBinding {

    public LayoutEmptyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
