/*
 * Abstract binding for the item_square_advert layout that declares no fields and forwards the
 * component, root and observed-field count to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_square_advert layout: its root view only.
 */
public abstract class ItemSquareAdvertBinding extends ViewDataBinding {

    public ItemSquareAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
