/*
 * Declares no view fields; its constructor passes the binding component, root and observed-field
 * count unchanged to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_live_loading layout: its root view only.
 */
public abstract class ActivityLiveLoadingBinding extends ViewDataBinding {

    public ActivityLiveLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
