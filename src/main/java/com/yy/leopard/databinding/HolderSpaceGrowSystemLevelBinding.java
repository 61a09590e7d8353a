/*
 * Base binding for holder_space_grow_system_level: it holds no view fields and just passes its
 * arguments to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_space_grow_system_level layout: its root view only.
 */
public abstract class HolderSpaceGrowSystemLevelBinding extends ViewDataBinding {

    public HolderSpaceGrowSystemLevelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
