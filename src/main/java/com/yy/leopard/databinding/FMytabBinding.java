/*
 * Exposes the single RecyclerView of f_mytab and the ways to obtain this binding: inflate a new
 * tree, or bind a view already inflated from the layout. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.f_mytab. The concrete subclass then fills
 * recyclerView from slot 1 of its array.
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
 * Binding for the f_mytab layout. The views are final and assigned once in the constructor.
 */
public abstract class FMytabBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public FMytabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FMytabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not applied; use the
        // three-argument form when the parent is known.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FMytabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // component may be null and is passed through to the new binding as given.
        return ViewDataBinding.<FMytabBinding>inflateInternal(inflater, R.layout.f_mytab, null, false, component);
    }

    @NonNull
    public static FMytabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FMytabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root, yet the
        // binding still wraps the f_mytab root, not root.
        return ViewDataBinding.<FMytabBinding>inflateInternal(inflater, R.layout.f_mytab, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from f_mytab.
     */
    public static FMytabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FMytabBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<FMytabBinding>bind(component, view, R.layout.f_mytab);
    }
}
