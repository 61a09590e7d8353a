/*
 * Base type for the activity_history_fast_qa binding. It has no view fields and forwards only the
 * component, root and observable-field count.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_history_fast_qa layout: its root view only.
 */
public abstract class ActivityHistoryFastQaBinding extends ViewDataBinding {

    public ActivityHistoryFastQaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
