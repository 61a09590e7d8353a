/*
 * Holds typed references to five views of holder_fast_blind_date_send_gift: a send button, two
 * ImageViews, a LottieAnimationView and a TextView. The static factories inflate that layout or
 * wrap an existing view. The two short inflate overloads reach the four-argument one with
 * DataBindingUtil.getDefaultComponent(), and bind uses the same default component.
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
 * Base binding for holder_fast_blind_date_send_gift; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderFastBlindDateSendGiftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSendGift;
    @NonNull
    public final android.widget.ImageView ivFrameAnim;
    @NonNull
    public final android.widget.ImageView ivGift;
    /**
     * This is an animation view from the Lottie library, not an ImageView. Code that plays the
     * gift animation must use its animation methods.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieGift;
    @NonNull
    public final android.widget.TextView tvSendGiftContent2;

    /**
     * Parameter order matches the slot order 1 to 5 that the subclass casts, alphabetical by field
     * name.
     */
    public HolderFastBlindDateSendGiftBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnSendGift,
            android.widget.ImageView ivFrameAnim,
            android.widget.ImageView ivGift,
            com.airbnb.lottie.LottieAnimationView lottieGift,
            android.widget.TextView tvSendGiftContent2) {
        // Runs first as Java requires; localFieldCount is 0 for this layout, which has no
        // observables.
        super(bindingComponent, root, localFieldCount);
        this.btnSendGift = btnSendGift;
        this.ivFrameAnim = ivFrameAnim;
        this.ivGift = ivGift;
        this.lottieGift = lottieGift;
        this.tvSendGiftContent2 = tvSendGiftContent2;
    }

    @NonNull
    public static HolderFastBlindDateSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root must be non-null when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderFastBlindDateSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderFastBlindDateSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The return type fixes the type argument of inflateInternal, so no explicit type or cast
        // is written.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_fast_blind_date_send_gift, root, attachToRoot, component);
    }

    public static HolderFastBlindDateSendGiftBinding bind(@NonNull View view) {
        // The cast is needed because the static bind is called without a type argument. The view
        // must come from this layout.
        return (HolderFastBlindDateSendGiftBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_fast_blind_date_send_gift);
    }
}
