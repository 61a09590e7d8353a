/*
 * Declares no view fields; its constructor hands the binding component, root and observed-field
 * count straight to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_live_like layout: its root view only.
 */
public abstract class ActivityLiveLikeBinding extends ViewDataBinding {

    public ActivityLiveLikeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
