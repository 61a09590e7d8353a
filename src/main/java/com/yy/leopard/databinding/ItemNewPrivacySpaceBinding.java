/*
 * Abstract binding for the item_new_privacy_space layout that declares no fields and hands the
 * component, root and observed-field count to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_new_privacy_space layout: its root view only.
 */
public abstract class ItemNewPrivacySpaceBinding extends ViewDataBinding {

    public ItemNewPrivacySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
