/*
 * Base type for the dialog_home_page_task binding: it declares no view fields, leaving callers
 * only the root view.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_home_page_task layout: its root view only.
 */
public abstract class DialogHomePageTaskBinding extends ViewDataBinding {

    public DialogHomePageTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
