/*
 * Exposes the privacy settings layout's single navigation bar as a final field. The inflate
 * overloads create the layout, and the bind overloads wrap a view tree that already exists. Both
 * reach ViewDataBinding, which builds the concrete subclass and passes the bar to the protected
 * constructor.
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
 * Holds the views of R.layout.activity_setting_privacy; ActivitySettingPrivacyBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivitySettingPrivacyBinding extends ViewDataBinding {
    /**
     * Uses the app's NavigationBar type; the subclass takes it from slot 1, the view with id
     * navigation_bar.
     */
    @NonNull
    public final com.yy.leopard.widget.NavigationBar navigationBar;

    protected ActivitySettingPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.yy.leopard.widget.NavigationBar navigationBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
    }

    @NonNull
    public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the new tree is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingPrivacyBinding>inflateInternal(inflater, R.layout.activity_setting_privacy, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the result is detached and gets no layout parameters from a container.
        return ViewDataBinding.<ActivitySettingPrivacyBinding>inflateInternal(inflater, R.layout.activity_setting_privacy, null, false, component);
    }

    public static ActivitySettingPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of an inflated activity_setting_privacy layout; the cast
        // depends on it.
        return (ActivitySettingPrivacyBinding) bind(component, view, R.layout.activity_setting_privacy);
    }
}
