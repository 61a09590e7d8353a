/*
 * Declares the abstract data binding type for the layout_rtm layout, which holds no view fields
 * beyond the root.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_rtm layout: its root view only.
 */
public abstract class LayoutRtmBinding extends ViewDataBinding {

    public LayoutRtmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
