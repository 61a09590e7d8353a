/*
 * Exposes the account_safe layout's RelativeLayout rlSettingPassword and the static ways to obtain
 * the binding: inflating R.layout.activity_setting_account_safe or binding an already inflated
 * root. The short overloads only add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Holds the views of R.layout.activity_setting_account_safe; ActivitySettingAccountSafeBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivitySettingAccountSafeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlSettingPassword;

    protected ActivitySettingAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout rlSettingPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here; ActivitySettingAccountSafeBindingImpl supplies the view it found by
        // R.id.rl_setting_password.
        this.rlSettingPassword = rlSettingPassword;
    }

    @NonNull
    public static ActivitySettingAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, yet the returned binding
        // still wraps the layout's own root view, not root.
        return ViewDataBinding.<ActivitySettingAccountSafeBinding>inflateInternal(inflater, R.layout.activity_setting_account_safe, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false: nothing is attached, and the caller adds the root
        // view itself.
        return ViewDataBinding.<ActivitySettingAccountSafeBinding>inflateInternal(inflater, R.layout.activity_setting_account_safe, null, false, component);
    }

    public static ActivitySettingAccountSafeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view, selects which binding class the mapper creates.
        return (ActivitySettingAccountSafeBinding) bind(component, view, R.layout.activity_setting_account_safe);
    }
}
