package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the live-room list screen: title bar, refreshable list and its empty view.
 */
public abstract class ActivityLiveListBinding extends ViewDataBinding {
    @NonNull
    public final com.yy.leopard.databinding.LayoutRvEmptyLivedataBinding emptyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final com.yy.leopard.widget.NavigationBar topNavBar;

    public ActivityLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.yy.leopard.databinding.LayoutRvEmptyLivedataBinding emptyLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
            com.yy.leopard.widget.NavigationBar topNavBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topNavBar = topNavBar;
    }
}
