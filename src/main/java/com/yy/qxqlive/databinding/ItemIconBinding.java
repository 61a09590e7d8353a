/*
 * Abstract base of the item_icon binding with no view fields; the constructor hands the component,
 * root and observed-field count directly to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_icon layout: its root view only.
 */
public abstract class ItemIconBinding extends ViewDataBinding {

    public ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
