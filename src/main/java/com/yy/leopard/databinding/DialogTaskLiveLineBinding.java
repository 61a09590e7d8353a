package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_task_live_line layout: its root view only.
 */
public abstract class DialogTaskLiveLineBinding extends ViewDataBinding {

    public DialogTaskLiveLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
