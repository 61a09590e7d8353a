/*
 * Abstract ViewDataBinding base without fields; the constructor just relays component, root and
 * field count to the superclass.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_vip_banner layout: its root view only.
 */
public abstract class ItemVipBannerBinding extends ViewDataBinding {

    public ItemVipBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
