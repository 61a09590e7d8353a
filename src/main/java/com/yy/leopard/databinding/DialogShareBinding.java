/*
 * Base binding for dialog_share that exposes four TextViews as final fields, with static factories
 * that inflate the layout or attach to an inflated root. All of them end in inflateInternal or
 * bind with R.layout.dialog_share. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the @Deprecated ones that take it.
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
 * Holds the views of R.layout.dialog_share; DialogShareBindingImpl fills them in from the mapped slots.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCopyLink;
    @NonNull
    public final android.widget.TextView tvShareCancel;
    @NonNull
    public final android.widget.TextView tvShareMoments;
    @NonNull
    public final android.widget.TextView tvShareWechat;

    /**
     * All four parameters are TextViews in alphabetical order of field name, so two swapped
     * arguments still compile and the fields then point at each other's views.
     */
    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvCopyLink
            , android.widget.TextView tvShareCancel
            , android.widget.TextView tvShareMoments
            , android.widget.TextView tvShareWechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCopyLink = tvCopyLink;
        this.tvShareCancel = tvShareCancel;
        this.tvShareMoments = tvShareMoments;
        this.tvShareWechat = tvShareWechat;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy and parent layout params are not applied.
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
    }

    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated dialog_share layout; the result is cast to this class.
        return (DialogShareBinding) bind(component, view, R.layout.dialog_share);
    }
}
