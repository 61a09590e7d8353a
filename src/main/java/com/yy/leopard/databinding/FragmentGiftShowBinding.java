package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_gift_show layout: its root view only.
 */
public abstract class FragmentGiftShowBinding extends ViewDataBinding {

    public FragmentGiftShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
