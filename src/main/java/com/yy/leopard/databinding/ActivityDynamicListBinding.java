/*
 * Gives typed access to the two views of the activity_dynamic_list layout: a LinearLayout and a
 * RecyclerView. Instances come either from the static inflate overloads, which inflate the layout,
 * or from bind, which wraps a tree that is already inflated. In both cases ViewDataBinding creates
 * the concrete binding, and its constructor passes the two views to this constructor. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 * inflate(inflater) also uses no parent, so the root it returns is not attached anywhere.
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
import com.yy.leopard.R;

/**
 * Binding for the activity_dynamic_list layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityDynamicListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout noDataView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout noDataView, RecyclerView recyclerView) {
        // The superclass records the component, the root view and the count of observed local
        // fields before the two final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the root comes back without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached and its XML layout params
        // unresolved.
        return ViewDataBinding.<ActivityDynamicListBinding>inflateInternal(inflater, R.layout.activity_dynamic_list, null, false, component);
    }

    @NonNull
    public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only adds the default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to root; otherwise root only
        // supplies the layout params.
        return ViewDataBinding.<ActivityDynamicListBinding>inflateInternal(inflater, R.layout.activity_dynamic_list, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_dynamic_list.
     */
    public static ActivityDynamicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which concrete binding the data binding library builds for the
        // view.
        return ViewDataBinding.<ActivityDynamicListBinding>bind(component, view, R.layout.activity_dynamic_list);
    }
}
