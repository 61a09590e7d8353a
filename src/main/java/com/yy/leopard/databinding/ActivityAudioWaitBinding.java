/*
 * Holds the four views of activity_audio_wait as public final fields: a hang-up image, a frame
 * container, a Lottie animation view and a price text. Static inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_audio_wait, and bind wraps an existing
 * tree. ActivityAudioWaitBindingImpl fills the fields through the constructor in slot order.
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
 * Base binding for activity_audio_wait; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivityAudioWaitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivHangUp;
    @NonNull
    public final android.widget.FrameLayout layoutContainer;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimation;
    @NonNull
    public final android.widget.TextView tvPrice;

    /**
     * Parameters match slots 1 to 4 of the subclass map. Each has a different type, so a misplaced
     * argument shows up as a compile error.
     */
    public ActivityAudioWaitBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivHangUp,
            android.widget.FrameLayout layoutContainer,
            com.airbnb.lottie.LottieAnimationView lottieAnimation,
            android.widget.TextView tvPrice) {
        // localFieldCount is forwarded. ActivityAudioWaitBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ivHangUp = ivHangUp;
        this.layoutContainer = layoutContainer;
        this.lottieAnimation = lottieAnimation;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ActivityAudioWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAudioWaitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller receives a detached root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAudioWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with R.layout.activity_audio_wait.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_audio_wait, root, attachToRoot, component);
    }

    public static ActivityAudioWaitBinding bind(@NonNull View view) {
        // The view should be the root of an activity_audio_wait tree, since the result is cast
        // directly to this type.
        return (ActivityAudioWaitBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_audio_wait);
    }
}
