/*
 * Gives typed access to the single RecyclerView in R.layout.activity_vip_area, plus static
 * factories that inflate the layout or wrap an existing view from it. The two-argument and
 * three-argument inflate overloads, and the one-argument bind overload, insert
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. Those forms call
 * ViewDataBinding with this layout id, which yields an ActivityVipAreaBindingImpl whose
 * constructor fills the field here.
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
import com.yy.leopard.R;

/**
 * Binding for the activity_vip_area layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityVipAreaBinding extends ViewDataBinding {

    /**
     * The only exposed view; the root LinearLayout is kept private in the Impl and is reachable
     * through getRoot().
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityVipAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        // The Impl passes 0 local fields because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityVipAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree; attaching it to a parent is up to the caller.
        return ViewDataBinding.<ActivityVipAreaBinding>inflateInternal(inflater, R.layout.activity_vip_area, null, false, component);
    }

    @NonNull
    public static ActivityVipAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<ActivityVipAreaBinding>inflateInternal(inflater, R.layout.activity_vip_area, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_vip_area.
     */
    public static ActivityVipAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVipAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_vip_area, because the Impl casts its slots to that
        // layout's view types.
        return ViewDataBinding.<ActivityVipAreaBinding>bind(component, view, R.layout.activity_vip_area);
    }
}
