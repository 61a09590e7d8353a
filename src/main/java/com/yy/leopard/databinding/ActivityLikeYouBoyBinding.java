/*
 * Abstract base binding with no view fields; its public constructor only forwards the component,
 * root and local field count to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_like_you_boy layout: its root view only.
 */
public abstract class ActivityLikeYouBoyBinding extends ViewDataBinding {

    public ActivityLikeYouBoyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
