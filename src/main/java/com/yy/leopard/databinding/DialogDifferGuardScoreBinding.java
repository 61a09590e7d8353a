package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_differ_guard_score layout: its root view only.
 */
public abstract class DialogDifferGuardScoreBinding extends ViewDataBinding {

    public DialogDifferGuardScoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
