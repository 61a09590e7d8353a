/*
 * Exposes the banner image, recycler view, top navigation bar and sign-in days text of
 * R.layout.activity_sign_in as public final fields. The inflate overloads create the view tree and
 * the bind overloads wrap an existing one. Both go through ViewDataBinding, and
 * ActivitySignInBindingImpl supplies the looked-up views through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;
import com.yy.leopard.widget.NavigationBar;

/**
 * Binding for the activity_sign_in layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {

    /**
     * Comes from slot 1 (id iv_banner) of the Impl's array.
     */
    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Slot 3 (id top_bar). The Impl casts it to com.yy.leopard.widget.NavigationBar, so the layout
     * view must be of that class.
     */
    @NonNull
    public final NavigationBar topBar;

    @NonNull
    public final TextView tvSignInDays;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBanner, RecyclerView recyclerView, NavigationBar topBar, TextView tvSignInDays) {
        // _localFieldCount passes to ViewDataBinding unchanged; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
        this.tvSignInDays = tvSignInDays;
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout params; with attachToRoot true, the new tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding for the inflated root, typed by the explicit type
        // argument.
        return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_sign_in.
     */
    public static ActivitySignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by R.layout.activity_sign_in; the explicit type argument takes the
        // place of the cast that the other bind methods use.
        return ViewDataBinding.<ActivitySignInBinding>bind(component, view, R.layout.activity_sign_in);
    }
}
