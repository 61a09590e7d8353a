package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_cose_shell layout: its root view only.
 */
public abstract class ActivityCoseShellBinding extends ViewDataBinding {

    public ActivityCoseShellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
