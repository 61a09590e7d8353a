/*
 * Gives typed access to the btnUpload text view of holder_wonderful_empty. Four inflate overloads,
 * with or without a parent and with the default component or a given one, all end in
 * inflateInternal with that layout id. Two bind overloads wrap a view already inflated, again
 * defaulting the component. The subclass pulls the view from its slot and hands it to the
 * constructor.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the holder_wonderful_empty layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderWonderfulEmptyBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnUpload;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderWonderfulEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpload = btnUpload;
    }

    @NonNull
    public static HolderWonderfulEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and attachToRoot
        // false, so the root's layout attributes are dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderWonderfulEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HolderWonderfulEmptyBinding>inflateInternal(inflater, R.layout.holder_wonderful_empty, null, false, component);
    }

    @NonNull
    public static HolderWonderfulEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the one-argument form, a non-null root lets the inflater apply the layout's root
        // attributes, and attachToRoot true also adds the view to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderWonderfulEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HolderWonderfulEmptyBinding>inflateInternal(inflater, R.layout.holder_wonderful_empty, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_wonderful_empty.
     */
    public static HolderWonderfulEmptyBinding bind(@NonNull View view) {
        // Uses the default component, as inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderWonderfulEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<HolderWonderfulEmptyBinding>bind(component, view, R.layout.holder_wonderful_empty);
    }
}
