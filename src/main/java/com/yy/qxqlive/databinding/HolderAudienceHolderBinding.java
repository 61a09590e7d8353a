/*
 * Exposes no view fields for holder_audience_holder, and the constructor forwards component, root
 * view and observed-field count to ViewDataBinding unchanged.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_audience_holder layout: its root view only.
 */
public abstract class HolderAudienceHolderBinding extends ViewDataBinding {

    public HolderAudienceHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
