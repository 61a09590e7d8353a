/*
 * Abstract base of the holder_make_friend binding with no view fields; the constructor hands the
 * component, root and observed-field count directly to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_make_friend layout: its root view only.
 */
public abstract class HolderMakeFriendBinding extends ViewDataBinding {

    public HolderMakeFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
