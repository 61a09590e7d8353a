/*
 * Holds five views of R.layout.fragment_invitee_bre as final fields and offers the static entry
 * points that produce a binding. Each short inflate or bind form fetches DataBindingUtil's default
 * component and forwards to a deprecated form that takes the component explicitly and calls
 * ViewDataBinding with the fixed layout id.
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
 * Holds the views of R.layout.fragment_invitee_bre; FragmentInviteeBreBindingImpl fills them in from the mapped slots.
 */
public abstract class FragmentInviteeBreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout layoutInviteeBreTips;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBreInvitee;
    @NonNull
    public final android.widget.TextView tvInviteeBreCount;
    @NonNull
    public final android.widget.TextView tvInviteeBreRemind;
    @NonNull
    public final android.widget.TextView tvInviteeBreTips;

    /**
     * The constructor is protected, so only a subclass builds this binding, and the views arrive
     * in field order.
     */
    protected FragmentInviteeBreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout layoutInviteeBreTips
            , androidx.recyclerview.widget.RecyclerView rvBreInvitee
            , android.widget.TextView tvInviteeBreCount
            , android.widget.TextView tvInviteeBreRemind
            , android.widget.TextView tvInviteeBreTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutInviteeBreTips = layoutInviteeBreTips;
        this.rvBreInvitee = rvBreInvitee;
        this.tvInviteeBreCount = tvInviteeBreCount;
        this.tvInviteeBreRemind = tvInviteeBreRemind;
        this.tvInviteeBreTips = tvInviteeBreTips;
    }

    @NonNull
    public static FragmentInviteeBreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root only supplies layout params. With
        // attachToRoot true, the inflated view is also added to the root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInviteeBreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInviteeBreBinding>inflateInternal(inflater, R.layout.fragment_invitee_bre, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInviteeBreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInviteeBreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the view is inflated detached and without a parent's layout
        // params, and the caller must add it later.
        return ViewDataBinding.<FragmentInviteeBreBinding>inflateInternal(inflater, R.layout.fragment_invitee_bre, null, false, component);
    }

    public static FragmentInviteeBreBinding bind(@NonNull View view) {
        // This forwards with the default component, which is null unless one was set on
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInviteeBreBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_invitee_bre. The result of
        // ViewDataBinding.bind is cast to this type.
        return (FragmentInviteeBreBinding) bind(component, view, R.layout.fragment_invitee_bre);
    }
}
