package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_task_collect_points layout: its root view only.
 */
public abstract class DialogTaskCollectPointsBinding extends ViewDataBinding {

    public DialogTaskCollectPointsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
