/*
 * Gives the dialog_chat_gift_walllet layout a binding type with no view fields and passes every
 * constructor argument straight to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_chat_gift_walllet layout: its root view only.
 */
public abstract class DialogChatGiftWallletBinding extends ViewDataBinding {

    public DialogChatGiftWallletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
