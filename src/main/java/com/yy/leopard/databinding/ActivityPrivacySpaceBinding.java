/*
 * Exposes the activity_privacy_space layout's single view, titleBar, together with the static
 * factories that create the binding. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and bind funnels into ViewDataBinding.bind.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
import com.yy.leopard.widget.NavigationBar;

/**
 * Binding for the activity_privacy_space layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityPrivacySpaceBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the subclass's mapped array, the view with R.id.title_bar.
     */
    @NonNull
    public final NavigationBar titleBar;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityPrivacySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityPrivacySpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<ActivityPrivacySpaceBinding>inflateInternal(inflater, R.layout.activity_privacy_space, null, false, component);
    }

    @NonNull
    public static ActivityPrivacySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies layout params for the inflated view, and attachToRoot
        // decides whether the view is also added to root.
        return ViewDataBinding.<ActivityPrivacySpaceBinding>inflateInternal(inflater, R.layout.activity_privacy_space, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_privacy_space.
     */
    public static ActivityPrivacySpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacySpaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit type argument fixes the return type, so no cast is needed here.
        return ViewDataBinding.<ActivityPrivacySpaceBinding>bind(component, view, R.layout.activity_privacy_space);
    }
}
