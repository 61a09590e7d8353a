package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_task_ugc_points layout: its root view only.
 */
public abstract class DialogTaskUgcPointsBinding extends ViewDataBinding {

    public DialogTaskUgcPointsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
