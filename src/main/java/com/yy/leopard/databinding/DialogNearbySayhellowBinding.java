/*
 * Abstract base for the dialog_nearby_sayhellow binding. It has no view fields and only forwards
 * its arguments to ViewDataBinding, leaving the dirty-flag work to its Impl.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_nearby_sayhellow layout: its root view only.
 */
public abstract class DialogNearbySayhellowBinding extends ViewDataBinding {

    public DialogNearbySayhellowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
