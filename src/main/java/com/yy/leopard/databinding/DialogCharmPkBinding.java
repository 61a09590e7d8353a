package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_charm_pk layout: its root view only.
 */
public abstract class DialogCharmPkBinding extends ViewDataBinding {

    public DialogCharmPkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
