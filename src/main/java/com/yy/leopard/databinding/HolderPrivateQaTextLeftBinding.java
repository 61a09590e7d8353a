package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_private_qa_text_left layout: its root view only.
 */
public abstract class HolderPrivateQaTextLeftBinding extends ViewDataBinding {

    public HolderPrivateQaTextLeftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
