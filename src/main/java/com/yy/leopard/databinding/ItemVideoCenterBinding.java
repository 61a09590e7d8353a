/*
 * Abstract ViewDataBinding base with no declared views or variables; its constructor forwards its
 * three arguments to the superclass.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_video_center layout: its root view only.
 */
public abstract class ItemVideoCenterBinding extends ViewDataBinding {

    public ItemVideoCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
