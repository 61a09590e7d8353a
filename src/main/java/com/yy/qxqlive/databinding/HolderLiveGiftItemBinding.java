/*
 * Abstract base of the holder_live_gift_item binding with no view fields; the constructor forwards
 * the component, root and observed-field count unchanged to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_live_gift_item layout: its root view only.
 */
public abstract class HolderLiveGiftItemBinding extends ViewDataBinding {

    public HolderLiveGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
