/*
 * Keeps the back button and the two linear layouts of R.layout.activity_mi_ji as final fields and
 * offers ways to get a binding for that layout. The one-argument inflate fills in a null parent
 * and false for attachToRoot. Every shorthand adds the default component, and all inflation ends
 * in inflateInternal. bind looks up a binding for a view already inflated from the layout.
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
 * Base binding for activity_mi_ji; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivityMiJiBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout layoutBackground;
    @NonNull
    public final android.widget.LinearLayout layoutContainer;

    public ActivityMiJiBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivBack,
            android.widget.LinearLayout layoutBackground,
            android.widget.LinearLayout layoutContainer) {
        // The super call must come first. The three final fields are set only here.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.layoutBackground = layoutBackground;
        this.layoutContainer = layoutContainer;
    }

    @NonNull
    public static ActivityMiJiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMiJiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is not attached to anything.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMiJiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The only place that inflates, always with the activity_mi_ji layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mi_ji, root, attachToRoot, component);
    }

    public static ActivityMiJiBinding bind(@NonNull View view) {
        // The cast is needed because this ViewDataBinding.bind overload returns the general
        // binding type.
        return (ActivityMiJiBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mi_ji);
    }
}
