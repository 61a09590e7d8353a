package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_common_title_bar layout: its root view only.
 */
public abstract class LayoutCommonTitleBarBinding extends ViewDataBinding {

    public LayoutCommonTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
