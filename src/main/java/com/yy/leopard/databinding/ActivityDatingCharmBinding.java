/*
 * Gives typed access to the one view with an id in R.layout.activity_dating_charm, a RecyclerView.
 * The static inflate overloads build the layout, and the bind overloads wrap one that is already
 * inflated. All of them reach ViewDataBinding.inflateInternal or bind with this layout id, falling
 * back to DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * Holds the views of R.layout.activity_dating_charm; ActivityDatingCharmBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityDatingCharmBinding extends ViewDataBinding {
    /**
     * Set once by the constructor; ActivityDatingCharmBindingImpl supplies it from slot 1.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 0.
     */
    protected ActivityDatingCharmBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot true adds the tree to root; false only borrows root's layout parameters.
     */
    @NonNull
    public static ActivityDatingCharmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDatingCharmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDatingCharmBinding>inflateInternal(inflater, R.layout.activity_dating_charm, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent; the caller places getRoot().
     */
    @NonNull
    public static ActivityDatingCharmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDatingCharmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDatingCharmBinding>inflateInternal(inflater, R.layout.activity_dating_charm, null, false, component);
    }

    /**
     * Wraps an existing tree from this layout and casts the result to this type.
     */
    public static ActivityDatingCharmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant with the component passed as a plain Object.
     */
    @Deprecated
    public static ActivityDatingCharmBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDatingCharmBinding) bind(component, view, R.layout.activity_dating_charm);
    }
}
