/*
 * Wraps the activity_setting_sign layout's text input, save view and count view in a typed object.
 * New trees come from the inflate overloads and existing ones from bind. ViewDataBinding handles
 * both, creating the concrete subclass and giving its constructor the views found in the layout,
 * after which the final fields never change.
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
 * Holds the views of R.layout.activity_setting_sign; ActivitySettingSignBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivitySettingSignBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;
    /**
     * Receives the TextView with id navigation_bar_save, slot 1 in the subclass.
     */
    @NonNull
    public final android.widget.TextView navigationBarSave;
    @NonNull
    public final android.widget.TextView tvCount;

    /**
     * Parameters follow field order, not slot order: etContent arrives from slot 2 ahead of
     * navigationBarSave from slot 1.
     */
    protected ActivitySettingSignBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etContent
            , android.widget.TextView navigationBarSave
            , android.widget.TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.navigationBarSave = navigationBarSave;
        this.tvCount = tvCount;
    }

    @NonNull
    public static ActivitySettingSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root contributes only layout parameters and the tree is left
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingSignBinding>inflateInternal(inflater, R.layout.activity_setting_sign, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is detached.
        return ViewDataBinding.<ActivitySettingSignBinding>inflateInternal(inflater, R.layout.activity_setting_sign, null, false, component);
    }

    public static ActivitySettingSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingSignBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for the root of an inflated activity_setting_sign layout; the cast assumes
        // it.
        return (ActivitySettingSignBinding) bind(component, view, R.layout.activity_setting_sign);
    }
}
