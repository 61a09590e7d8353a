/*
 * Holds only the root of include_nearby_sayhello_head, passing the component, root and field count
 * straight to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the include_nearby_sayhello_head layout: its root view only.
 */
public abstract class IncludeNearbySayhelloHeadBinding extends ViewDataBinding {

    public IncludeNearbySayhelloHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
