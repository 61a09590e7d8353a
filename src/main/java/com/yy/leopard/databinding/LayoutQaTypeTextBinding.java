/*
 * Hands component, root and local field count to ViewDataBinding, and its Impl uses 0 since the
 * layout observes no fields.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_qa_type_text layout: its root view only.
 */
public abstract class LayoutQaTypeTextBinding extends ViewDataBinding {

    public LayoutQaTypeTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
