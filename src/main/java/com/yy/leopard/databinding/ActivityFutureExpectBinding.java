/*
 * Holds the four named views of the activity_future_expect layout and offers the ways to obtain
 * them. inflate creates the view tree and its binding through ViewDataBinding.inflateInternal,
 * while bind attaches a binding to a view tree that already exists. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() into the deprecated ones, so all
 * paths end in the same two library calls. The fields are set only in the constructor, which a
 * subclass calls with the views it found.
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
 * Holds the views of R.layout.activity_future_expect; ActivityFutureExpectBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityFutureExpectBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View colorEggTrigger;
    @NonNull
    public final android.widget.FrameLayout layoutContainer;
    @NonNull
    public final android.widget.TextView tvAudioId;
    @NonNull
    public final android.widget.TextView tvDesc;

    /**
     * The views arrive in this parameter order, which a subclass must match when it picks them
     * from its slots; _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected ActivityFutureExpectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View colorEggTrigger
            , android.widget.FrameLayout layoutContainer
            , android.widget.TextView tvAudioId
            , android.widget.TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorEggTrigger = colorEggTrigger;
        this.layoutContainer = layoutContainer;
        this.tvAudioId = tvAudioId;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static ActivityFutureExpectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFutureExpectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFutureExpectBinding>inflateInternal(inflater, R.layout.activity_future_expect, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFutureExpectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFutureExpectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is created detached, and LayoutInflater
        // ignores its layout params from the XML because there is no parent to build them.
        return ViewDataBinding.<ActivityFutureExpectBinding>inflateInternal(inflater, R.layout.activity_future_expect, null, false, component);
    }

    public static ActivityFutureExpectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFutureExpectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFutureExpectBinding) bind(component, view, R.layout.activity_future_expect);
    }
}
