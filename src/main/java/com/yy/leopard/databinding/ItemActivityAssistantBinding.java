/*
 * Holds only the root of item_activity_assistant; the constructor forwards the component, root and
 * field count to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_activity_assistant layout: its root view only.
 */
public abstract class ItemActivityAssistantBinding extends ViewDataBinding {

    public ItemActivityAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
