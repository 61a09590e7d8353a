/*
 * Base binding for fragment_followed that exposes no views beyond the root.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_followed layout: its root view only.
 */
public abstract class FragmentFollowedBinding extends ViewDataBinding {

    /**
     * Subclasses pass only the component, the root and the observed-field count.
     */
    public FragmentFollowedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
