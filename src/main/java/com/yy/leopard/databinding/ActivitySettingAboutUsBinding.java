/*
 * Gives the about-us screen typed access to three text views and supplies the static factories
 * that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_setting_about_us, and both bind overloads
 * end in ViewDataBinding.bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass must hand the three views to the protected
 * constructor in the order tvAppName, tvPhone, tvVersion.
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
 * Holds the views of R.layout.activity_setting_about_us; ActivitySettingAboutUsBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivitySettingAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAppName;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvVersion;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
     * views are stored as given, unchecked.
     */
    protected ActivitySettingAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvAppName
            , android.widget.TextView tvPhone
            , android.widget.TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAppName = tvAppName;
        this.tvPhone = tvPhone;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingAboutUsBinding>inflateInternal(inflater, R.layout.activity_setting_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned detached and its layout_
        // attributes are not turned into layout params.
        return ViewDataBinding.<ActivitySettingAboutUsBinding>inflateInternal(inflater, R.layout.activity_setting_about_us, null, false, component);
    }

    public static ActivitySettingAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which binding class to build for view.
        return (ActivitySettingAboutUsBinding) bind(component, view, R.layout.activity_setting_about_us);
    }
}
