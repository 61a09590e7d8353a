/*
 * Declares no inflate or bind helpers; the constructor forwards the component, root and local
 * field count to ViewDataBinding unchanged.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_dynamic_welcome layout: its root view only.
 */
public abstract class DialogDynamicWelcomeBinding extends ViewDataBinding {

    public DialogDynamicWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
