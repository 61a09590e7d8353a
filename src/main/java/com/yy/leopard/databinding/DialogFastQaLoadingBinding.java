/*
 * Declares no view fields or inflate helpers and forwards the component, root and field count
 * unchanged to ViewDataBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_fast_qa_loading layout: its root view only.
 */
public abstract class DialogFastQaLoadingBinding extends ViewDataBinding {

    public DialogFastQaLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
