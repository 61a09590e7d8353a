package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_new_hand_welfare layout: its root view only.
 */
public abstract class DialogNewHandWelfareBinding extends ViewDataBinding {

    public DialogNewHandWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
