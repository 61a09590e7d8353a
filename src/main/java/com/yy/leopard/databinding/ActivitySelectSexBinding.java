/*
 * Gives final, typed access to five views of R.layout.activity_select_sex: a NavigationBar, two
 * ImageViews and two TextViews. Inflating runs through ViewDataBinding.inflateInternal and
 * wrapping an existing root view runs through ViewDataBinding.bind, both keyed by this layout id.
 * The library returns the concrete subclass, which passes the mapped views to the protected
 * constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.activity_select_sex; ActivitySelectSexBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivitySelectSexBinding extends ViewDataBinding {
    @NonNull
    public final com.yy.leopard.widget.NavigationBar backBar;
    @NonNull
    public final android.widget.ImageView ivMan;
    @NonNull
    public final android.widget.ImageView ivWoman;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvVersionCode;

    /**
     * ivMan and ivWoman share a type, as do tvLogin and tvVersionCode, so swapping either pair at
     * the call still compiles but binds the wrong view.
     */
    protected ActivitySelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.yy.leopard.widget.NavigationBar backBar
            , android.widget.ImageView ivMan
            , android.widget.ImageView ivWoman
            , android.widget.TextView tvLogin
            , android.widget.TextView tvVersionCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBar = backBar;
        this.ivMan = ivMan;
        this.ivWoman = ivWoman;
        this.tvLogin = tvLogin;
        this.tvVersionCode = tvVersionCode;
    }

    /**
     * root supplies layout params; the view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectSexBinding>inflateInternal(inflater, R.layout.activity_select_sex, root, attachToRoot, component);
    }

    /**
     * No parent: the component overload passes null and false, leaving the root view unattached.
     */
    @NonNull
    public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectSexBinding>inflateInternal(inflater, R.layout.activity_select_sex, null, false, component);
    }

    /**
     * Wraps a root view already inflated from activity_select_sex, using the default component;
     * the component overload casts the library's result to this type.
     */
    public static ActivitySelectSexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectSexBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectSexBinding) bind(component, view, R.layout.activity_select_sex);
    }
}
