/*
 * Exposes no view fields for dialog_other_info and only forwards the component, root view and
 * observed-field count to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_other_info layout: its root view only.
 */
public abstract class DialogOtherInfoBinding extends ViewDataBinding {

    public DialogOtherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
