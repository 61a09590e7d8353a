/*
 * Keeps the one id-bearing view of holder_private_qa_last_anim, a LottieAnimationView, and offers
 * static calls that inflate the layout or attach to a copy already inflated. Each path passes
 * R.layout.holder_private_qa_last_anim to ViewDataBinding and casts what the library builds for
 * that id to this type. The subclass supplies lottieGift through the constructor once per inflated
 * root, and the field stays fixed after that.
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
 * Base binding for holder_private_qa_last_anim; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderPrivateQaLastAnimBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieGift;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    public HolderPrivateQaLastAnimBinding(Object bindingComponent, View root, int localFieldCount,
            com.airbnb.lottie.LottieAnimationView lottieGift) {
        super(bindingComponent, root, localFieldCount);
        this.lottieGift = lottieGift;
    }

    @NonNull
    public static HolderPrivateQaLastAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPrivateQaLastAnimBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderPrivateQaLastAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the common end point of the other inflate overloads; component may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_private_qa_last_anim, root, attachToRoot, component);
    }

    public static HolderPrivateQaLastAnimBinding bind(@NonNull View view) {
        // The cast holds because the library builds the binding registered for this layout id.
        return (HolderPrivateQaLastAnimBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_private_qa_last_anim);
    }
}
