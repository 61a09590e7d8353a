/*
 * Exposes the holder_space_say_hello layout's ImageView and two TextViews as public final fields,
 * and provides static inflate and bind factories over ViewDataBinding. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass
 * R.layout.holder_space_say_hello and the component to the library. The fields are filled once, by
 * the concrete subclass, from the views it maps out of the tree.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the holder_space_say_hello layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSpaceSayHelloBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHelloMap;

    @NonNull
    public final TextView tvHelloTime;

    @NonNull
    public final TextView tvHelloTitle;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderSpaceSayHelloBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHelloMap, TextView tvHelloTime, TextView tvHelloTitle) {
        // Parameters follow field-name order, so ivHelloMap comes before the two TextViews even
        // though the Impl maps it to slot 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHelloMap = ivHelloMap;
        this.tvHelloTime = tvHelloTime;
        this.tvHelloTitle = tvHelloTitle;
    }

    @NonNull
    public static HolderSpaceSayHelloBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceSayHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached result with no parent and no attaching, so the caller adds the root
        // to a container.
        return ViewDataBinding.<HolderSpaceSayHelloBinding>inflateInternal(inflater, R.layout.holder_space_say_hello, null, false, component);
    }

    @NonNull
    public static HolderSpaceSayHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceSayHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HolderSpaceSayHelloBinding>inflateInternal(inflater, R.layout.holder_space_say_hello, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_space_say_hello.
     */
    public static HolderSpaceSayHelloBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSpaceSayHelloBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the given view.
        return ViewDataBinding.<HolderSpaceSayHelloBinding>bind(component, view, R.layout.holder_space_say_hello);
    }
}
