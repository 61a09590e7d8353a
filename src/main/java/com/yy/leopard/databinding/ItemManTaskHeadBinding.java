/*
 * Abstract binding for the item_man_task_head layout that declares no fields and forwards the
 * component, root and observed-field count to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_man_task_head layout: its root view only.
 */
public abstract class ItemManTaskHeadBinding extends ViewDataBinding {

    public ItemManTaskHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
