/*
 * Abstract binding for the item_publish_dynamic_footer layout that declares no view fields and
 * simply forwards its constructor arguments to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_publish_dynamic_footer layout: its root view only.
 */
public abstract class ItemPublishDynamicFooterBinding extends ViewDataBinding {

    public ItemPublishDynamicFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
