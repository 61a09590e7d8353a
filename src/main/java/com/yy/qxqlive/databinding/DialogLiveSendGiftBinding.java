/*
 * Exposes no view fields for dialog_live_send_gift, and its constructor hands the component, root
 * view and observed-field count straight to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_live_send_gift layout: its root view only.
 */
public abstract class DialogLiveSendGiftBinding extends ViewDataBinding {

    public DialogLiveSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
