/*
 * Abstract base of the holder_no_broacd binding with no view fields; the constructor forwards the
 * component, root and observed-field count unchanged to ViewDataBinding.
 */
package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the holder_no_broacd layout: its root view only.
 */
public abstract class HolderNoBroacdBinding extends ViewDataBinding {

    public HolderNoBroacdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
