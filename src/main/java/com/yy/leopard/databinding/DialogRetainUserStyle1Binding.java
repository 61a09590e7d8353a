/*
 * Base binding for the dialog_retain_user_style1 layout. It exposes eight child views as final
 * fields and offers static factories that either inflate the layout or attach to a root that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_retain_user_style1, and casts what the library returns to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the @Deprecated
 * overloads that take one, so both routes share a single path.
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
 * Holds the views of R.layout.dialog_retain_user_style1; DialogRetainUserStyle1BindingImpl fills them in from the mapped slots.
 */
public abstract class DialogRetainUserStyle1Binding extends ViewDataBinding {
    /**
     * This field and the seven below are set once in the constructor and, being final, point at
     * the same view for the binding's whole life.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.LinearLayout layoutUser;
    @NonNull
    public final android.widget.TextView tvIntimacyTip;
    @NonNull
    public final android.widget.TextView tvLeave;
    @NonNull
    public final android.widget.TextView tvMsgTip;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvStay;

    /**
     * Parameters come in alphabetical order of field name, not layout order. Five share the
     * TextView type and two the LinearLayout type, so swapping any of them still compiles but
     * wires the wrong view to a field.
     */
    protected DialogRetainUserStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivAvatar
            , android.widget.LinearLayout layoutContent
            , android.widget.LinearLayout layoutUser
            , android.widget.TextView tvIntimacyTip
            , android.widget.TextView tvLeave
            , android.widget.TextView tvMsgTip
            , android.widget.TextView tvNickname
            , android.widget.TextView tvStay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.layoutContent = layoutContent;
        this.layoutUser = layoutUser;
        this.tvIntimacyTip = tvIntimacyTip;
        this.tvLeave = tvLeave;
        this.tvMsgTip = tvMsgTip;
        this.tvNickname = tvNickname;
        this.tvStay = tvStay;
    }

    @NonNull
    public static DialogRetainUserStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRetainUserStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRetainUserStyle1Binding>inflateInternal(inflater, R.layout.dialog_retain_user_style1, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRetainUserStyle1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRetainUserStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied and the caller must add getRoot() to a hierarchy.
        return ViewDataBinding.<DialogRetainUserStyle1Binding>inflateInternal(inflater, R.layout.dialog_retain_user_style1, null, false, component);
    }

    public static DialogRetainUserStyle1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRetainUserStyle1Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_retain_user_style1 layout for the cast
        // to hold.
        return (DialogRetainUserStyle1Binding) bind(component, view, R.layout.dialog_retain_user_style1);
    }
}
