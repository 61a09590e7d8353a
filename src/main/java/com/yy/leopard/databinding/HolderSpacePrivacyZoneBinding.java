/*
 * Declares no view fields and no inflate or bind factories, so instances come only from a subclass
 * constructor that passes the root to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_space_privacy_zone layout: its root view only.
 */
public abstract class HolderSpacePrivacyZoneBinding extends ViewDataBinding {

    public HolderSpacePrivacyZoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
