package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_33_1v1_rich_media layout: its root view only.
 */
public abstract class Layout331v1RichMediaBinding extends ViewDataBinding {

    public Layout331v1RichMediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
