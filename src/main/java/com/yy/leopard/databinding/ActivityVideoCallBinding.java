/*
 * Holds the FrameLayout flContainer and the TextView tvCloseCall of activity_video_call. Every
 * inflate overload ends in the four-argument one, which hands the layout id to
 * ViewDataBinding.inflateInternal. bind wraps an existing view using DataBindingUtil's default
 * component. In both cases ViewDataBinding constructs the binding that calls this constructor.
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
 * Base binding for activity_video_call; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivityVideoCallBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.TextView tvCloseCall;

    public ActivityVideoCallBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout flContainer,
            android.widget.TextView tvCloseCall) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.tvCloseCall = tvCloseCall;
    }

    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the four-argument overload directly with no parent and attachToRoot false; there
        // is no two-argument overload taking a component here.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_call, root, attachToRoot, component);
    }

    public static ActivityVideoCallBinding bind(@NonNull View view) {
        // Only the default component is offered, and the result is cast because no type argument
        // is written.
        return (ActivityVideoCallBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_call);
    }
}
