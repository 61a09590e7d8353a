/*
 * Exposes the five views of the activity_get_integral layout as public final fields and provides
 * static factories for the binding. The inflate overloads create a new view tree and the bind
 * overloads wrap an existing one. Those without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_get_integral. The
 * concrete view objects come from a subclass that passes them to the constructor.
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
 * Binding for the activity_get_integral layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityGetIntegralBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnReceive;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivGold;

    @NonNull
    public final TextView tvExtraText;

    @NonNull
    public final TextView tvIntegral;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityGetIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnReceive, ImageView ivBg, ImageView ivGold, TextView tvExtraText, TextView tvIntegral) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReceive = btnReceive;
        this.ivBg = ivBg;
        this.ivGold = ivGold;
        this.tvExtraText = tvExtraText;
        this.tvIntegral = tvIntegral;
    }

    @NonNull
    public static ActivityGetIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGetIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates a detached tree; LayoutInflater then drops the root's
        // XML layout params because no parent exists to create them, and the caller adds the root
        // itself.
        return ViewDataBinding.<ActivityGetIntegralBinding>inflateInternal(inflater, R.layout.activity_get_integral, null, false, component);
    }

    @NonNull
    public static ActivityGetIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGetIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added to root; when false, root only supplies
        // layout params for the top view.
        return ViewDataBinding.<ActivityGetIntegralBinding>inflateInternal(inflater, R.layout.activity_get_integral, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_get_integral.
     */
    public static ActivityGetIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGetIntegralBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<ActivityGetIntegralBinding>bind(component, view, R.layout.activity_get_integral);
    }
}
