/*
 * Exposes the quick task container and its RecyclerView from the fragment_quick_task layout, and
 * provides the ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id. The shorter overloads fill in a null parent,
 * no attaching, or DataBindingUtil's default component. bind goes through ViewDataBinding.bind and
 * casts the result, and the constructor only forwards its first three arguments to the parent
 * before storing the views.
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
 * Binding for the fragment_quick_task layout. The views are final and assigned once in the constructor.
 */
public abstract class FragmentQuickTaskBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout quickTaskContainer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public FragmentQuickTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout quickTaskContainer, RecyclerView recyclerView) {
        // The parent receives the component, root and observed field count before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.quickTaskContainer = quickTaskContainer;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static FragmentQuickTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing null and false means the inflated root gets no parent layout params.
     */
    @NonNull
    @Deprecated
    public static FragmentQuickTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuickTaskBinding>inflateInternal(inflater, R.layout.fragment_quick_task, null, false, component);
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root.
     */
    @NonNull
    public static FragmentQuickTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuickTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuickTaskBinding>inflateInternal(inflater, R.layout.fragment_quick_task, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from fragment_quick_task.
     */
    public static FragmentQuickTaskBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the binding returned for the view is not this type.
     */
    @Deprecated
    public static FragmentQuickTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuickTaskBinding) ViewDataBinding.bind(component, view, R.layout.fragment_quick_task);
    }
}
