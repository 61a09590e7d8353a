/*
 * Base binding for dialog_retain_user_style2 that exposes five TextViews as final fields, with
 * static factories that inflate the layout or attach to an inflated root. Every factory ends in
 * inflateInternal or bind with R.layout.dialog_retain_user_style2. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the @Deprecated ones that take it.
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
 * Holds the views of R.layout.dialog_retain_user_style2; DialogRetainUserStyle2BindingImpl fills them in from the mapped slots.
 */
public abstract class DialogRetainUserStyle2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvLeave;
    @NonNull
    public final android.widget.TextView tvOnlineTime;
    @NonNull
    public final android.widget.TextView tvStay;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * All five parameters are TextViews in alphabetical order of field name, so the compiler
     * cannot catch two of them swapped. tvTitle comes last even though it is slot 1 in the layout
     * map.
     */
    protected DialogRetainUserStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvContent
            , android.widget.TextView tvLeave
            , android.widget.TextView tvOnlineTime
            , android.widget.TextView tvStay
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvLeave = tvLeave;
        this.tvOnlineTime = tvOnlineTime;
        this.tvStay = tvStay;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogRetainUserStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRetainUserStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRetainUserStyle2Binding>inflateInternal(inflater, R.layout.dialog_retain_user_style2, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRetainUserStyle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRetainUserStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // hierarchy and parent layout params are not applied.
        return ViewDataBinding.<DialogRetainUserStyle2Binding>inflateInternal(inflater, R.layout.dialog_retain_user_style2, null, false, component);
    }

    public static DialogRetainUserStyle2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRetainUserStyle2Binding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated dialog_retain_user_style2 layout; the result is cast to
        // this class.
        return (DialogRetainUserStyle2Binding) bind(component, view, R.layout.dialog_retain_user_style2);
    }
}
