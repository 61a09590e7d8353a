/*
 * Base type for the activity_interaction_notice binding. It has no view fields and forwards only
 * the component, root and observable-field count.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_interaction_notice layout: its root view only.
 */
public abstract class ActivityInteractionNoticeBinding extends ViewDataBinding {

    public ActivityInteractionNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
