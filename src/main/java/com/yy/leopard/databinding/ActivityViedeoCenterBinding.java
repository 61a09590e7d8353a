/*
 * Exposes the six id-bearing views of R.layout.activity_viedeo_center as typed public fields and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both keyed by the layout id. The concrete ActivityViedeoCenterBindingImpl
 * maps the view tree into a slot array and passes the views to the constructor here. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(), so callers normally
 * need only those.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.yy.leopard.R;

/**
 * Binding for the activity_viedeo_center layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityViedeoCenterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    /**
     * Holds a child binding for the included empty-state layout rather than a plain view; its own
     * views are reached through that binding's fields. The Impl builds it from the view found in
     * slot 2.
     */
    @NonNull
    public final LayoutVideoCenterEmptyBinding layoutEmpty;

    @NonNull
    public final LinearLayout layoutGuide;

    @NonNull
    public final LinearLayout layoutLoading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityViedeoCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LayoutVideoCenterEmptyBinding layoutEmpty, LinearLayout layoutGuide, LinearLayout layoutLoading, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // _localFieldCount is the number of observable fields the base class tracks; the Impl
        // passes 0 because the layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutEmpty = layoutEmpty;
        this.layoutGuide = layoutGuide;
        this.layoutLoading = layoutLoading;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static ActivityViedeoCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root view's layout params are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViedeoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag leave the returned root detached, so the caller
        // must add getRoot() to a hierarchy itself.
        return ViewDataBinding.<ActivityViedeoCenterBinding>inflateInternal(inflater, R.layout.activity_viedeo_center, null, false, component);
    }

    @NonNull
    public static ActivityViedeoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViedeoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Even with attachToRoot false, root still supplies layout params for the layout's top
        // view.
        return ViewDataBinding.<ActivityViedeoCenterBinding>inflateInternal(inflater, R.layout.activity_viedeo_center, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_viedeo_center.
     */
    public static ActivityViedeoCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViedeoCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing a view from a different layout breaks the slot casts in the Impl, because it
        // expects this layout's tree.
        return ViewDataBinding.<ActivityViedeoCenterBinding>bind(component, view, R.layout.activity_viedeo_center);
    }
}
