/*
 * Declares no inflate or bind helpers; the constructor forwards the component, root and local
 * field count to ViewDataBinding unchanged.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_chatfree_mode layout: its root view only.
 */
public abstract class DialogChatfreeModeBinding extends ViewDataBinding {

    public DialogChatfreeModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
