/*
 * Exposes the single container LinearLayout of the fragment_space_giftwall layout, plus the static
 * entry points that create or attach a binding for it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id. The shorter overloads supply a null parent,
 * false for attaching, or DataBindingUtil's default component. The two bind overloads work on a
 * view that already exists and cast the returned binding to this type.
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
 * Binding for the fragment_space_giftwall layout. The views are final and assigned once in the constructor.
 */
public abstract class FragmentSpaceGiftwallBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public FragmentSpaceGiftwallBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        // Component, root and observed field count go to the parent first; the container is stored
        // after.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Inflates detached, with no parent, through the default component.
     */
    @NonNull
    public static FragmentSpaceGiftwallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpaceGiftwallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpaceGiftwallBinding>inflateInternal(inflater, R.layout.fragment_space_giftwall, null, false, component);
    }

    /**
     * root may be null; attachToRoot decides whether the inflated tree is added to it.
     */
    @NonNull
    public static FragmentSpaceGiftwallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Target of every inflate overload that takes a parent argument.
     */
    @NonNull
    @Deprecated
    public static FragmentSpaceGiftwallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpaceGiftwallBinding>inflateInternal(inflater, R.layout.fragment_space_giftwall, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from fragment_space_giftwall.
     */
    public static FragmentSpaceGiftwallBinding bind(@NonNull View view) {
        // Uses the default component for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws ClassCastException if the view yields a binding of a different type.
     */
    @Deprecated
    public static FragmentSpaceGiftwallBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSpaceGiftwallBinding) ViewDataBinding.bind(component, view, R.layout.fragment_space_giftwall);
    }
}
