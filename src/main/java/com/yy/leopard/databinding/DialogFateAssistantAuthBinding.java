package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_fate_assistant_auth layout: its root view only.
 */
public abstract class DialogFateAssistantAuthBinding extends ViewDataBinding {

    public DialogFateAssistantAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
