/*
 * Holds the three views of the task center layout and offers the ways to get a binding for it:
 * inflate the layout with or without a parent, or bind a view already inflated from it. Each
 * shorthand overload fills in the default component from DataBindingUtil. Each then ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_man_task_center. Those calls
 * build the concrete subclass, which calls this constructor with the mapped views.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.yy.leopard.R;
import com.yy.leopard.widget.NavigationBar;

/**
 * Binding for the activity_man_task_center layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityManTaskCenterBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final NavigationBar titleBar;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityManTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, NavigationBar titleBar) {
        // The subclass passes 0 here because the layout observes no fields. The final fields below
        // are set only in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityManTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and false for attachToRoot, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityManTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached, so the caller must add
        // it to a view hierarchy itself.
        return ViewDataBinding.<ActivityManTaskCenterBinding>inflateInternal(inflater, R.layout.activity_man_task_center, null, false, component);
    }

    @NonNull
    public static ActivityManTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the inflated root is
        // added to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityManTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, always with this layout id.
        return ViewDataBinding.<ActivityManTaskCenterBinding>inflateInternal(inflater, R.layout.activity_man_task_center, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_man_task_center.
     */
    public static ActivityManTaskCenterBinding bind(@NonNull View view) {
        // Fills in the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityManTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view under this layout id, using the given
        // component.
        return ViewDataBinding.<ActivityManTaskCenterBinding>bind(component, view, R.layout.activity_man_task_center);
    }
}
