package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_auto_chat_guide layout: its root view only.
 */
public abstract class DialogAutoChatGuideBinding extends ViewDataBinding {

    public DialogAutoChatGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
