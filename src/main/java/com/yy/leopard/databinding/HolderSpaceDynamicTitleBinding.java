/*
 * Holds the single TextView of holder_space_dynamic_title, tvDynamicTitle, and the static ways to
 * get a binding for that layout. inflate creates the views from
 * R.layout.holder_space_dynamic_title, while bind wraps a view inflated elsewhere. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overload with the same shape.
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
 * Binding for the holder_space_dynamic_title layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSpaceDynamicTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDynamicTitle;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderSpaceDynamicTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDynamicTitle) {
        // Passes the observable field count on to ViewDataBinding. The subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDynamicTitle = tvDynamicTitle;
    }

    @NonNull
    public static HolderSpaceDynamicTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceDynamicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Neither a parent nor attachment is given, so the caller places the returned root view
        // itself.
        return ViewDataBinding.<HolderSpaceDynamicTitleBinding>inflateInternal(inflater, R.layout.holder_space_dynamic_title, null, false, component);
    }

    @NonNull
    public static HolderSpaceDynamicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceDynamicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root lends its layout params to the inflated view, and the view is also added
        // to root when attachToRoot is true.
        return ViewDataBinding.<HolderSpaceDynamicTitleBinding>inflateInternal(inflater, R.layout.holder_space_dynamic_title, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_space_dynamic_title.
     */
    public static HolderSpaceDynamicTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSpaceDynamicTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library creates for view.
        return ViewDataBinding.<HolderSpaceDynamicTitleBinding>bind(component, view, R.layout.holder_space_dynamic_title);
    }
}
