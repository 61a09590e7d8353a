/*
 * Base binding for activity_reset_pwd with no view fields; it only forwards the component, the
 * root view and the local field count to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_reset_pwd layout: its root view only.
 */
public abstract class ActivityResetPwdBinding extends ViewDataBinding {

    public ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
