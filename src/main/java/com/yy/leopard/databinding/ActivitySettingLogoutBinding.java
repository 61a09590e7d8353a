/*
 * Gives the logout screen typed access to its user-id and lost-content text views and supplies the
 * static factories for the binding. The inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.activity_setting_logout and the bind overloads reach ViewDataBinding.bind. Those
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass must pass
 * tvLoseContent before tvUserId.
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
 * Holds the views of R.layout.activity_setting_logout; ActivitySettingLogoutBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivitySettingLogoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvLoseContent;
    @NonNull
    public final android.widget.TextView tvUserId;

    /**
     * _localFieldCount sizes the observable-field tracking in ViewDataBinding; the views are
     * stored unchecked.
     */
    protected ActivitySettingLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvLoseContent
            , android.widget.TextView tvUserId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLoseContent = tvLoseContent;
        this.tvUserId = tvUserId;
    }

    @NonNull
    public static ActivitySettingLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the layout to root; the returned binding still wraps the layout's
        // own root view.
        return ViewDataBinding.<ActivitySettingLogoutBinding>inflateInternal(inflater, R.layout.activity_setting_logout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root is returned detached and its layout_ attributes give no layout
        // params.
        return ViewDataBinding.<ActivitySettingLogoutBinding>inflateInternal(inflater, R.layout.activity_setting_logout, null, false, component);
    }

    public static ActivitySettingLogoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is to this type because the layout id selects this layout's binding class.
        return (ActivitySettingLogoutBinding) bind(component, view, R.layout.activity_setting_logout);
    }
}
