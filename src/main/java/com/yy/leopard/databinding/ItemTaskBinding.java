/*
 * Abstract ViewDataBinding subclass with no fields; its single constructor passes component, root
 * and field count through to the superclass.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_task layout: its root view only.
 */
public abstract class ItemTaskBinding extends ViewDataBinding {

    public ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
