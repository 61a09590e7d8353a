/*
 * Abstract binding type for activity_pay_complete that only forwards the binding component, root
 * view and observable-field count to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_pay_complete layout: its root view only.
 */
public abstract class ActivityPayCompleteBinding extends ViewDataBinding {

    public ActivityPayCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
