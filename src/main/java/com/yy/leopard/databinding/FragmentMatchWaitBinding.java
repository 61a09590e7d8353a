/*
 * Holds three views of R.layout.fragment_match_wait and offers inflate and bind helpers. The short
 * inflate forms supply DataBindingUtil's default component and end in the deprecated four-argument
 * overload, which calls ViewDataBinding.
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
 * Base binding for fragment_match_wait; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class FragmentMatchWaitBinding extends ViewDataBinding {
    /**
     * This is a FrameLayout, so a caller can place child views inside it.
     */
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvMatchBtn;

    /**
     * The constructor is public; the views are assigned in field order after ViewDataBinding has
     * the root and the count.
     */
    public FragmentMatchWaitBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout flContainer,
            android.widget.TextView tvCancel,
            android.widget.TextView tvMatchBtn) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.tvCancel = tvCancel;
        this.tvMatchBtn = tvMatchBtn;
    }

    @NonNull
    public static FragmentMatchWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root gives layout params, and attachToRoot true also adds the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMatchWaitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the root comes back detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMatchWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_wait, root, attachToRoot, component);
    }

    public static FragmentMatchWaitBinding bind(@NonNull View view) {
        // The view must be the root inflated from this layout.
        return (FragmentMatchWaitBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_match_wait);
    }
}
