/*
 * Abstract base for the dialog_look_family_desc binding. It has no view fields and only forwards
 * its arguments to ViewDataBinding, leaving the dirty-flag work to its Impl.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_look_family_desc layout: its root view only.
 */
public abstract class DialogLookFamilyDescBinding extends ViewDataBinding {

    public DialogLookFamilyDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
