/*
 * Declares no view fields; its constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_live_record layout: its root view only.
 */
public abstract class ActivityLiveRecordBinding extends ViewDataBinding {

    public ActivityLiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
