/*
 * Abstract ViewDataBinding base with no views or variables; its single constructor forwards
 * component, root and local field count to the superclass unchanged.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layou_welfare_task_footer_view layout: its root view only.
 */
public abstract class LayouWelfareTaskFooterViewBinding extends ViewDataBinding {

    public LayouWelfareTaskFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
