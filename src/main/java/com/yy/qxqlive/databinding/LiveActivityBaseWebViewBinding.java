package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the live_activity_base_web_view layout: its root view only.
 */
public abstract class LiveActivityBaseWebViewBinding extends ViewDataBinding {

    public LiveActivityBaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
