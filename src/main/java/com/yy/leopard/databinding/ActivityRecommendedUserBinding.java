/*
 * Declares the three id'd views of activity_recommended_user as public final fields a, b and c,
 * typed TextView, NavigationBar and RecyclerView. Factories inflate the layout or bind an existing
 * view of it. The inflate overloads converge on ViewDataBinding.inflateInternal and the bind
 * overloads on ViewDataBinding.bind, always with R.layout.activity_recommended_user. Versions
 * without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;
import com.yy.leopard.widget.NavigationBar;

/**
 * Binding for the activity_recommended_user layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityRecommendedUserBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 (R.id.a); b and c come from slots 2 and 3, in the same order as the
     * constructor parameters.
     */
    @NonNull
    public final TextView a;

    @NonNull
    public final NavigationBar b;

    @NonNull
    public final RecyclerView c;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityRecommendedUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, NavigationBar b, RecyclerView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @NonNull
    public static ActivityRecommendedUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecommendedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the result is detached.
        return ViewDataBinding.<ActivityRecommendedUserBinding>inflateInternal(inflater, R.layout.activity_recommended_user, null, false, component);
    }

    @NonNull
    public static ActivityRecommendedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecommendedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot decides whether the inflated
        // view is added to it.
        return ViewDataBinding.<ActivityRecommendedUserBinding>inflateInternal(inflater, R.layout.activity_recommended_user, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_recommended_user.
     */
    public static ActivityRecommendedUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecommendedUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit type argument fixes the return type, so no cast is needed.
        return ViewDataBinding.<ActivityRecommendedUserBinding>bind(component, view, R.layout.activity_recommended_user);
    }
}
