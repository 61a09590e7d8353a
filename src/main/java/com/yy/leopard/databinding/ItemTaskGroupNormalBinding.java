/*
 * Abstract ViewDataBinding base declaring no fields, whose constructor just forwards its
 * component, root view and field count.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_task_group_normal layout: its root view only.
 */
public abstract class ItemTaskGroupNormalBinding extends ViewDataBinding {

    public ItemTaskGroupNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
