/*
 * Abstract base adding no views or variables to ViewDataBinding; the constructor passes component,
 * root and local field count straight through.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_today_ranking layout: its root view only.
 */
public abstract class ItemTodayRankingBinding extends ViewDataBinding {

    public ItemTodayRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
