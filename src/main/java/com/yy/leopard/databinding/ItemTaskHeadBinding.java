/*
 * Abstract ViewDataBinding subclass without views or variables; its constructor relays the three
 * arguments unchanged.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_task_head layout: its root view only.
 */
public abstract class ItemTaskHeadBinding extends ViewDataBinding {

    public ItemTaskHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
