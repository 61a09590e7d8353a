/*
 * Abstract base of the holder_man_audience_holder binding with no view fields; the constructor
 * passes the component, root and observed-field count straight to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_man_audience_holder layout: its root view only.
 */
public abstract class HolderManAudienceHolderBinding extends ViewDataBinding {

    public HolderManAudienceHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
