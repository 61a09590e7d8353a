package com.example.gift.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_send_store_gift layout: its root view only.
 */
public abstract class DialogSendStoreGiftBinding extends ViewDataBinding {

    public DialogSendStoreGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
