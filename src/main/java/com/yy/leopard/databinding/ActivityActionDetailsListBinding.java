/*
 * Exposes the navigation bar, swipe-to-refresh container and list of the
 * activity_action_details_list layout as final fields. Its static factories either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the short overloads fill in
 * DataBindingUtil's default component. The constructor is reached only from
 * ActivityActionDetailsListBindingImpl, which casts the mapped views and passes them in.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

/**
 * Holds the views of R.layout.activity_action_details_list; ActivityActionDetailsListBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityActionDetailsListBinding extends ViewDataBinding {
    @NonNull
    public final com.yy.leopard.widget.NavigationBar navigationBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Takes views the subclass has already cast, in the order of this parameter list.
     * _localFieldCount is the number of observable slots the base class tracks, and the Impl
     * passes 0.
     */
    protected ActivityActionDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.yy.leopard.widget.NavigationBar navigationBar
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ActivityActionDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil's default component. That
        // component may be null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActionDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the new view is added to root. The binding
        // still refers to the inflated layout's own root.
        return ViewDataBinding.<ActivityActionDetailsListBinding>inflateInternal(inflater, R.layout.activity_action_details_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityActionDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActionDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false. The new view is therefore detached, and its layout_*
        // attributes have no parent to resolve against, so the caller must add it to a hierarchy.
        return ViewDataBinding.<ActivityActionDetailsListBinding>inflateInternal(inflater, R.layout.activity_action_details_list, null, false, component);
    }

    public static ActivityActionDetailsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionDetailsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding through the base class with this layout id and casts the result
        // back to this type.
        return (ActivityActionDetailsListBinding) bind(component, view, R.layout.activity_action_details_list);
    }
}
