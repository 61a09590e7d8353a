/*
 * Base type for the dialog_novice_task binding. It has no view fields or factories, and its
 * constructor only forwards to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_novice_task layout: its root view only.
 */
public abstract class DialogNoviceTaskBinding extends ViewDataBinding {

    public DialogNoviceTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
