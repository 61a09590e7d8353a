/*
 * Exposes five views of R.layout.activity_setting_upload_head as public final fields: an upload
 * button, two tip text views and two image views. The inflate overloads create a fresh view tree
 * and the bind overloads wrap an existing one. Both go through ViewDataBinding, and the concrete
 * ActivitySettingUploadHeadBindingImpl supplies the views to the protected constructor in its
 * parameter order.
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
 * Holds the views of R.layout.activity_setting_upload_head; ActivitySettingUploadHeadBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivitySettingUploadHeadBinding extends ViewDataBinding {
    /**
     * Filled from the view with id btn_setting_upload_head, so the field name and the layout id
     * differ.
     */
    @NonNull
    public final android.widget.Button btnUpload;
    @NonNull
    public final android.widget.TextView defaultIconTip;
    @NonNull
    public final android.widget.ImageView ivExample;
    /**
     * Filled from slot 1 (id iv_head), the first id-bearing view after the root.
     */
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.TextView reviewingTip;

    /**
     * Parameters follow field-name order, not layout order, and the Impl has to pass slots to
     * match. For example, ivHead is the fourth parameter here but comes from slot 1.
     */
    protected ActivitySettingUploadHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnUpload
            , android.widget.TextView defaultIconTip
            , android.widget.ImageView ivExample
            , android.widget.ImageView ivHead
            , android.widget.TextView reviewingTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpload = btnUpload;
        this.defaultIconTip = defaultIconTip;
        this.ivExample = ivExample;
        this.ivHead = ivHead;
        this.reviewingTip = reviewingTip;
    }

    @NonNull
    public static ActivitySettingUploadHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether root receives the
        // new tree or only lends layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingUploadHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_setting_upload_head and returns the binding for its
        // root, typed as this class.
        return ViewDataBinding.<ActivitySettingUploadHeadBinding>inflateInternal(inflater, R.layout.activity_setting_upload_head, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingUploadHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller has to add getRoot() to a parent or window.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingUploadHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingUploadHeadBinding>inflateInternal(inflater, R.layout.activity_setting_upload_head, null, false, component);
    }

    public static ActivitySettingUploadHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingUploadHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by layout id, so the view has to be the root of
        // activity_setting_upload_head for the cast to hold.
        return (ActivitySettingUploadHeadBinding) bind(component, view, R.layout.activity_setting_upload_head);
    }
}
