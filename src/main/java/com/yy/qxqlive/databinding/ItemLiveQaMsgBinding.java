/*
 * Typed ViewDataBinding base for one layout; its constructor forwards the component, root view and
 * observed-field count to the superclass unchanged.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_live_qa_msg layout: its root view only.
 */
public abstract class ItemLiveQaMsgBinding extends ViewDataBinding {

    public ItemLiveQaMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
