/*
 * Base type for the activity_base_web_view binding, with no view fields and no inflate or bind
 * helpers, so callers reach the root through the inherited getRoot.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_base_web_view layout: its root view only.
 */
public abstract class ActivityBaseWebViewBinding extends ViewDataBinding {

    public ActivityBaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
