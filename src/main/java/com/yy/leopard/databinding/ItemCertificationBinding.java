/*
 * Holds only the item_certification root; the constructor passes its three arguments on to
 * ViewDataBinding unchanged.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_certification layout: its root view only.
 */
public abstract class ItemCertificationBinding extends ViewDataBinding {

    public ItemCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
