/*
 * Offers the help screen's service-phone text view and the static factories that inflate
 * R.layout.activity_setting_help or bind an existing root. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms, which reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Holds the views of R.layout.activity_setting_help; ActivitySettingHelpBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivitySettingHelpBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvServicePhone;

    /**
     * Stores the view as given; ActivitySettingHelpBindingImpl passes mapping slot 1.
     */
    protected ActivitySettingHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvServicePhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvServicePhone = tvServicePhone;
    }

    @NonNull
    public static ActivitySettingHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root, but the binding still wraps the
        // layout's own root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingHelpBinding>inflateInternal(inflater, R.layout.activity_setting_help, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root; because there is no parent, its layout_ attributes get no
        // layout params.
        return ViewDataBinding.<ActivitySettingHelpBinding>inflateInternal(inflater, R.layout.activity_setting_help, null, false, component);
    }

    public static ActivitySettingHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view, selects which binding class the mapper creates.
        return (ActivitySettingHelpBinding) bind(component, view, R.layout.activity_setting_help);
    }
}
