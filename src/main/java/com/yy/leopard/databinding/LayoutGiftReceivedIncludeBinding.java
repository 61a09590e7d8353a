package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_gift_received_include layout: its root view only.
 */
public abstract class LayoutGiftReceivedIncludeBinding extends ViewDataBinding {

    public LayoutGiftReceivedIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
