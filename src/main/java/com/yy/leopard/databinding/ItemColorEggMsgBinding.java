/*
 * Abstract parent of ItemColorEggMsgBindingImpl with no views or variables; its constructor only
 * passes the component, root and observed-field count upward.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_color_egg_msg layout: its root view only.
 */
public abstract class ItemColorEggMsgBinding extends ViewDataBinding {

    public ItemColorEggMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
