/*
 * Keeps the five views of the match screen in final fields and offers ways to get a binding for
 * R.layout.activity_match. The inflate shorthands fill in a null parent, false for attachToRoot
 * and the default component as needed. All of them then lead to inflateInternal with this layout
 * id. bind instead looks up a binding for a view that was already inflated from the layout.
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
 * Base binding for activity_match; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivityMatchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivRotate;
    @NonNull
    public final android.widget.FrameLayout matchContainer;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.yy.leopard.widget.CircleWaveView waveView;

    public ActivityMatchBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivRotate,
            android.widget.FrameLayout matchContainer,
            android.widget.TextView tvTitle,
            com.yy.leopard.widget.CircleWaveView waveView) {
        // Java requires the super call first. The fields are final, so this constructor is the
        // only place they are set.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivRotate = ivRotate;
        this.matchContainer = matchContainer;
        this.tvTitle = tvTitle;
        this.waveView = waveView;
    }

    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached and is not added anywhere.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the concrete binding through inflateInternal with this layout id. The type comes
        // from the generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_match, root, attachToRoot, component);
    }

    public static ActivityMatchBinding bind(@NonNull View view) {
        // The cast is needed because this overload of ViewDataBinding.bind returns the general
        // binding type.
        return (ActivityMatchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_match);
    }
}
