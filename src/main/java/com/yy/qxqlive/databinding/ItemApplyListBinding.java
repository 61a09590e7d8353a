/*
 * Abstract base of the item_apply_list binding with no view fields; the constructor forwards the
 * component, root and observed-field count unchanged to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_apply_list layout: its root view only.
 */
public abstract class ItemApplyListBinding extends ViewDataBinding {

    public ItemApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
