/*
 * Gives typed access to the two views of R.layout.activity_setting_tag, the tag flow layout and
 * the save text view. The inflate overloads build a new view tree and the bind overloads wrap one
 * that already exists. Both paths end in ViewDataBinding, and the concrete
 * ActivitySettingTagBindingImpl passes the views it looked up to the protected constructor.
 * Callers then read the two fields directly.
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
 * Holds the views of R.layout.activity_setting_tag; ActivitySettingTagBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivitySettingTagBinding extends ViewDataBinding {
    @NonNull
    public final com.yy.leopard.widget.flowlayout.TagFlowLayout tagFlowLayout;
    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * Each view is stored once in a final field, so a binding never switches to a different view
     * later. _localFieldCount goes unchanged to ViewDataBinding, and the Impl passes 0.
     */
    protected ActivitySettingTagBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.yy.leopard.widget.flowlayout.TagFlowLayout tagFlowLayout
            , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagFlowLayout = tagFlowLayout;
        this.tvSave = tvSave;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true the new
     * tree is added to root; with false, root only lends its layout params.
     */
    @NonNull
    public static ActivitySettingTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_setting_tag and returns the binding for its root,
        // typed by the explicit type argument.
        return ViewDataBinding.<ActivitySettingTagBinding>inflateInternal(inflater, R.layout.activity_setting_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must place getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingTagBinding>inflateInternal(inflater, R.layout.activity_setting_tag, null, false, component);
    }

    public static ActivitySettingTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is found by layout id, so the view must be a root inflated from
        // activity_setting_tag; the cast relies on that.
        return (ActivitySettingTagBinding) bind(component, view, R.layout.activity_setting_tag);
    }
}
