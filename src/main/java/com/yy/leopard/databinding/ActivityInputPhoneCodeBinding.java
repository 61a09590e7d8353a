/*
 * Base type for the activity_input_phone_code binding. It has no view fields and only forwards the
 * component, root and observable-field count.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_input_phone_code layout: its root view only.
 */
public abstract class ActivityInputPhoneCodeBinding extends ViewDataBinding {

    public ActivityInputPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
