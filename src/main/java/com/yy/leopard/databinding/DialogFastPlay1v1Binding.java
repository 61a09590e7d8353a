/*
 * Declares no view fields and no inflate or bind helpers; it only passes the component, root and
 * field count to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_fast_play_1v1 layout: its root view only.
 */
public abstract class DialogFastPlay1v1Binding extends ViewDataBinding {

    public DialogFastPlay1v1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
