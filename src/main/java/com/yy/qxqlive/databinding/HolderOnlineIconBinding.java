/*
 * Abstract base of the holder_online_icon binding with no view fields; the constructor forwards
 * the component, root and observed-field count directly to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_online_icon layout: its root view only.
 */
public abstract class HolderOnlineIconBinding extends ViewDataBinding {

    public HolderOnlineIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
