/*
 * Exposes the single LinearLayout of holder_auth_info and the static ways to get a binding:
 * inflate a fresh view tree from the layout, or bind a view already inflated from it. Every entry
 * point ends in ViewDataBinding's inflateInternal or bind with R.layout.holder_auth_info. That
 * call yields the concrete subclass, which fills authContainer from its mapped slot 1.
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
import com.yy.leopard.R;

/**
 * Binding for the holder_auth_info layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderAuthInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout authContainer;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderAuthInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout authContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authContainer = authContainer;
    }

    @NonNull
    public static HolderAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, and passes no parent with attachToRoot false, so
        // the new root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderAuthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater applies no parent layout params to the root.
        return ViewDataBinding.<HolderAuthInfoBinding>inflateInternal(inflater, R.layout.holder_auth_info, null, false, component);
    }

    @NonNull
    public static HolderAuthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderAuthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HolderAuthInfoBinding>inflateInternal(inflater, R.layout.holder_auth_info, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_auth_info.
     */
    public static HolderAuthInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderAuthInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Unlike the inflate overloads, this binds to an existing view tree, and the layout id
        // selects which binding class is built.
        return ViewDataBinding.<HolderAuthInfoBinding>bind(component, view, R.layout.holder_auth_info);
    }
}
