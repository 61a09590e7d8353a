/*
 * Forwards the component, root and local field count unchanged to ViewDataBinding, and its Impl
 * passes 0 because nothing is observed.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_item_image_brow layout: its root view only.
 */
public abstract class LayoutItemImageBrowBinding extends ViewDataBinding {

    public LayoutItemImageBrowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
