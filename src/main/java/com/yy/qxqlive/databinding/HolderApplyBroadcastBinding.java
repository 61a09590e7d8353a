/*
 * Exposes no view fields for holder_apply_broadcast, and the constructor hands component, root
 * view and observed-field count on to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_apply_broadcast layout: its root view only.
 */
public abstract class HolderApplyBroadcastBinding extends ViewDataBinding {

    public HolderApplyBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
