package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_phone_mark layout: its root view only.
 */
public abstract class ActivityPhoneMarkBinding extends ViewDataBinding {

    public ActivityPhoneMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
