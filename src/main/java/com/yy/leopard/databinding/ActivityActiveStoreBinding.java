/*
 * Holds six final views of the activity_active_store layout, typed FrameLayout, NavigationBar,
 * RecyclerView, SwipeRefreshLayout, TextView and LinearLayout. The static factories inflate that
 * layout or bind an existing view, all through ViewDataBinding with this layout id. The short
 * overloads add DataBindingUtil's default component, and the Impl fills the fields from its mapped
 * slots 1 to 6.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.yy.leopard.R;
import com.yy.leopard.widget.NavigationBar;

/**
 * Binding for the activity_active_store layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityActiveStoreBinding extends ViewDataBinding {

    /**
     * Set once from slot 1 of the Impl's map. The fields below take slots 2 to 6 in the same order
     * they are declared.
     */
    @NonNull
    public final FrameLayout a;

    @NonNull
    public final NavigationBar b;

    @NonNull
    public final RecyclerView c;

    @NonNull
    public final SwipeRefreshLayout d;

    @NonNull
    public final TextView e;

    @NonNull
    public final LinearLayout f;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityActiveStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout a, NavigationBar b, RecyclerView c, SwipeRefreshLayout d, TextView e, LinearLayout f) {
        // The base class sizes its table of observable listeners from _localFieldCount; the Impl
        // passes 0, so none are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @NonNull
    public static ActivityActiveStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with DataBindingUtil's default component, which may be null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActiveStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, which the caller must add
        // to a hierarchy.
        return ViewDataBinding.<ActivityActiveStoreBinding>inflateInternal(inflater, R.layout.activity_active_store, null, false, component);
    }

    @NonNull
    public static ActivityActiveStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload below, but with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActiveStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root as
        // part of inflation.
        return ViewDataBinding.<ActivityActiveStoreBinding>inflateInternal(inflater, R.layout.activity_active_store, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_active_store.
     */
    public static ActivityActiveStoreBinding bind(@NonNull View view) {
        // Delegates to the component overload using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActiveStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the generic base bind, so the type argument supplies the return type and no
        // explicit cast is written.
        return ViewDataBinding.<ActivityActiveStoreBinding>bind(component, view, R.layout.activity_active_store);
    }
}
