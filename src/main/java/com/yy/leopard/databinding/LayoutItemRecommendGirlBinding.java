/*
 * Forwards the component, root and local field count straight to ViewDataBinding, and its Impl
 * supplies 0 since this layout observes nothing.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_item_recommend_girl layout: its root view only.
 */
public abstract class LayoutItemRecommendGirlBinding extends ViewDataBinding {

    public LayoutItemRecommendGirlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
