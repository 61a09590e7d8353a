/*
 * Wraps the nickname settings layout in a typed object: the inflate overloads build a new view
 * tree, and the bind overloads wrap one that already exists. Both paths end in ViewDataBinding,
 * which creates the concrete subclass and hands the views it found to the protected constructor.
 * Overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the overload that takes one.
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
 * Holds the views of R.layout.activity_setting_nickname; ActivitySettingNicknameBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivitySettingNicknameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etNickname;
    /**
     * Receives the view with id navigation_bar_save, which the subclass maps to slot 1.
     */
    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * The int is the number of observed fields the subclass tracks; the subclass passes 0.
     */
    protected ActivitySettingNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etNickname
            , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNickname = etNickname;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivitySettingNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingNicknameBinding>inflateInternal(inflater, R.layout.activity_setting_nickname, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingNicknameBinding>inflateInternal(inflater, R.layout.activity_setting_nickname, null, false, component);
    }

    public static ActivitySettingNicknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingNicknameBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_setting_nickname layout, because the
        // lookup and the cast both depend on that layout id.
        return (ActivitySettingNicknameBinding) bind(component, view, R.layout.activity_setting_nickname);
    }
}
