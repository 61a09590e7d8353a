/*
 * Holds typed references to the five views of holder_space_dynamic and offers the static ways to
 * get one. inflate builds the view tree from R.layout.holder_space_dynamic together with its
 * binding, while bind wraps a view that has already been inflated. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated
 * overload with the same shape, which hands off to ViewDataBinding. The concrete subclass supplies
 * the views to the constructor.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;

/**
 * Binding for the holder_space_dynamic layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSpaceDynamicBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout allDynamicLayout;

    @NonNull
    public final LinearLayout dynamicLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDynamicCount;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderSpaceDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout allDynamicLayout, LinearLayout dynamicLayout, LinearLayout emptyLayout, RecyclerView recyclerView, TextView tvDynamicCount) {
        // _localFieldCount tells the base class how many observable fields to track. The subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.allDynamicLayout = allDynamicLayout;
        this.dynamicLayout = dynamicLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.tvDynamicCount = tvDynamicCount;
    }

    @NonNull
    public static HolderSpaceDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<HolderSpaceDynamicBinding>inflateInternal(inflater, R.layout.holder_space_dynamic, null, false, component);
    }

    @NonNull
    public static HolderSpaceDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, the layout params of the inflated view come from that root even
        // when attachToRoot is false.
        return ViewDataBinding.<HolderSpaceDynamicBinding>inflateInternal(inflater, R.layout.holder_space_dynamic, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_space_dynamic.
     */
    public static HolderSpaceDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSpaceDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding the library builds for the view, so a view from
        // another layout cannot be wrapped this way.
        return ViewDataBinding.<HolderSpaceDynamicBinding>bind(component, view, R.layout.holder_space_dynamic);
    }
}
