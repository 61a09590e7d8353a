package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_private_qa_last_anim layout: its root view only.
 */
public abstract class HolderPrivateQaLastAnimBinding extends ViewDataBinding {

    public HolderPrivateQaLastAnimBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
