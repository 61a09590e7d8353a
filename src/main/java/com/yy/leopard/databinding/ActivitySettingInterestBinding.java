/*
 * Exposes the interest-settings layout's TagFlowLayout and save text view, along with static
 * factories for the binding. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_setting_interest, each bind overload reaches ViewDataBinding.bind with the
 * same id, and the short forms pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor takes the views in field order, tagFlowLayout before tvSave, which is not the order
 * of the mapping slots.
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
 * Holds the views of R.layout.activity_setting_interest; ActivitySettingInterestBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivitySettingInterestBinding extends ViewDataBinding {
    @NonNull
    public final com.yy.leopard.widget.flowlayout.TagFlowLayout tagFlowLayout;
    @NonNull
    public final android.widget.TextView tvSave;

    protected ActivitySettingInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.yy.leopard.widget.flowlayout.TagFlowLayout tagFlowLayout
            , android.widget.TextView tvSave
    ) {
        // The count is how many observable fields ViewDataBinding tracks; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tagFlowLayout = tagFlowLayout;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivitySettingInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout joins root, but the binding still wraps the layout's
        // own root view.
        return ViewDataBinding.<ActivitySettingInterestBinding>inflateInternal(inflater, R.layout.activity_setting_interest, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root comes back detached and its layout_ attributes are
        // unused.
        return ViewDataBinding.<ActivitySettingInterestBinding>inflateInternal(inflater, R.layout.activity_setting_interest, null, false, component);
    }

    public static ActivitySettingInterestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingInterestBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class the mapper builds.
        return (ActivitySettingInterestBinding) bind(component, view, R.layout.activity_setting_interest);
    }
}
