/*
 * Holds typed references to the three views of holder_space_dynamic_menu: a count TextView, a
 * LinearLayout and a RecyclerView. Callers obtain the binding either by inflating
 * R.layout.holder_space_dynamic_menu or by binding a view already inflated from it. Every overload
 * that lacks a component passes DataBindingUtil.getDefaultComponent() on to the deprecated
 * overload with the same shape, and that overload reaches ViewDataBinding. The subclass fills the
 * fields once through the constructor.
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
 * Binding for the holder_space_dynamic_menu layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSpaceDynamicMenuBinding extends ViewDataBinding {

    @NonNull
    public final TextView dynamicCount;

    @NonNull
    public final LinearLayout layoutDynamic;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderSpaceDynamicMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dynamicCount, LinearLayout layoutDynamic, RecyclerView recyclerView) {
        // Hands the local field count to ViewDataBinding before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicCount = dynamicCount;
        this.layoutDynamic = layoutDynamic;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static HolderSpaceDynamicMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceDynamicMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so the returned root is
        // not yet in any hierarchy.
        return ViewDataBinding.<HolderSpaceDynamicMenuBinding>inflateInternal(inflater, R.layout.holder_space_dynamic_menu, null, false, component);
    }

    @NonNull
    public static HolderSpaceDynamicMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceDynamicMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given and attachToRoot is true, the new tree is added to root. Otherwise root
        // supplies only layout params, if it is non-null.
        return ViewDataBinding.<HolderSpaceDynamicMenuBinding>inflateInternal(inflater, R.layout.holder_space_dynamic_menu, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_space_dynamic_menu.
     */
    public static HolderSpaceDynamicMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSpaceDynamicMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library build the matching binding for view.
        return ViewDataBinding.<HolderSpaceDynamicMenuBinding>bind(component, view, R.layout.holder_space_dynamic_menu);
    }
}
