/*
 * Abstract base for the dialog_msg_guide binding. It has no view fields and passes its arguments
 * straight to ViewDataBinding; the flag handling lives in its Impl.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_msg_guide layout: its root view only.
 */
public abstract class DialogMsgGuideBinding extends ViewDataBinding {

    public DialogMsgGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
