/*
 * Base type for the dialog_halloween_guide binding: no view fields are declared, so only the root
 * view is reachable.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_halloween_guide layout: its root view only.
 */
public abstract class DialogHalloweenGuideBinding extends ViewDataBinding {

    public DialogHalloweenGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
