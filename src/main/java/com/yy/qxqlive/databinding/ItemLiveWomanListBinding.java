/*
 * Typed ViewDataBinding base for one layout whose constructor forwards the binding component, root
 * view and observed-field count to the superclass.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_live_woman_list layout: its root view only.
 */
public abstract class ItemLiveWomanListBinding extends ViewDataBinding {

    public ItemLiveWomanListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
