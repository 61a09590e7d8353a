/*
 * Exposes the three views of the activity_point_detail layout, a LinearLayout, a RecyclerView and
 * a SwipeRefreshLayout, and static factories to obtain them. The overloads that use the default
 * component forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_point_detail.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.yy.leopard.R;

/**
 * Binding for the activity_point_detail layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityPointDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final RecyclerView rvPointDetail;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityPointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutEmpty, RecyclerView rvPointDetail, SwipeRefreshLayout swipeRefresh) {
        // Reachable only through a subclass since the class is abstract; each argument is stored
        // as-is in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.rvPointDetail = rvPointDetail;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent; the caller must add the root to a window or
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPointDetailBinding>inflateInternal(inflater, R.layout.activity_point_detail, null, false, component);
    }

    @NonNull
    public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPointDetailBinding>inflateInternal(inflater, R.layout.activity_point_detail, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_point_detail.
     */
    public static ActivityPointDetailBinding bind(@NonNull View view) {
        // Passes the default component, matching what the inflate overloads without a component
        // use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPointDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit type argument makes the library's generic bind return
        // ActivityPointDetailBinding, so no cast is needed here.
        return ViewDataBinding.<ActivityPointDetailBinding>bind(component, view, R.layout.activity_point_detail);
    }
}
