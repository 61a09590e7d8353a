/*
 * Carries the four views of the live-date list layout (an empty view, a navigation bar, a recycler
 * and its refresh container) as final fields filled once by a subclass constructor. Unlike most of
 * the bindings here it has no static inflate or bind methods, and being abstract it is only ever
 * instantiated through a subclass.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the live-date list: title bar, refreshable two-column list and its empty view.
 */
public abstract class ActivityLiveDateListBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final com.yy.leopard.widget.NavigationBar topNavBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The views are stored as passed, without checks, so each field holds whatever the subclass
     * put in that parameter position.
     */
    public ActivityLiveDateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View emptyView,
            com.yy.leopard.widget.NavigationBar topNavBar,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.topNavBar = topNavBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
