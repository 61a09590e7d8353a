package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_task_ugc_tips layout: its root view only.
 */
public abstract class DialogTaskUgcTipsBinding extends ViewDataBinding {

    public DialogTaskUgcTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
