/*
 * Hands the component, root and local field count to ViewDataBinding, and its Impl passes 0 as the
 * count because no fields are observed.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_msg_list_family layout: its root view only.
 */
public abstract class LayoutMsgListFamilyBinding extends ViewDataBinding {

    public LayoutMsgListFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
