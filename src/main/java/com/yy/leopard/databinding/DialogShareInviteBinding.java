/*
 * Declares the final view fields of the share-invite dialog layout, plus the static entry points
 * that produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_share_invite, and both bind overloads pass that same layout id, so callers
 * get the concrete instance from the data-binding runtime. The protected constructor sets each
 * field once, and DialogShareInviteBindingImpl calls it with views taken from its mapped slots.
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
 * Holds the views of R.layout.dialog_share_invite; DialogShareInviteBindingImpl fills them in from the mapped slots.
 */
public abstract class DialogShareInviteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivLoading;
    @NonNull
    public final android.widget.ImageView ivPoster;
    @NonNull
    public final android.widget.ImageView ivQrCode;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.LinearLayout layoutLoading;
    @NonNull
    public final android.widget.FrameLayout layoutPoster;
    @NonNull
    public final android.widget.LinearLayout layoutSaveSuccess;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieSaveSuccess;
    @NonNull
    public final android.widget.TextView tvInviteCode;

    /**
     * Parameters come in alphabetical field-name order, which differs from the layout's slot
     * order. The Impl reorders its bindings array to match: for example, ivClose is slot 2 but
     * comes first, while layoutContent, slot 1, comes fifth. _localFieldCount is 0 from the Impl.
     */
    protected DialogShareInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivClose
            , android.widget.ImageView ivLoading
            , android.widget.ImageView ivPoster
            , android.widget.ImageView ivQrCode
            , android.widget.LinearLayout layoutContent
            , android.widget.LinearLayout layoutLoading
            , android.widget.FrameLayout layoutPoster
            , android.widget.LinearLayout layoutSaveSuccess
            , com.airbnb.lottie.LottieAnimationView lottieSaveSuccess
            , android.widget.TextView tvInviteCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivLoading = ivLoading;
        this.ivPoster = ivPoster;
        this.ivQrCode = ivQrCode;
        this.layoutContent = layoutContent;
        this.layoutLoading = layoutLoading;
        this.layoutPoster = layoutPoster;
        this.layoutSaveSuccess = layoutSaveSuccess;
        this.lottieSaveSuccess = lottieSaveSuccess;
        this.tvInviteCode = tvInviteCode;
    }

    @NonNull
    public static DialogShareInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShareInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout params; the returned root
        // view is not added to it.
        return ViewDataBinding.<DialogShareInviteBinding>inflateInternal(inflater, R.layout.dialog_share_invite, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload below, which inflates with no parent and no attach,
        // so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShareInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root's layout_ attributes have nothing to resolve against.
        return ViewDataBinding.<DialogShareInviteBinding>inflateInternal(inflater, R.layout.dialog_share_invite, null, false, component);
    }

    public static DialogShareInviteBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_share_invite inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShareInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the runtime match the view to this binding class.
        return (DialogShareInviteBinding) bind(component, view, R.layout.dialog_share_invite);
    }
}
