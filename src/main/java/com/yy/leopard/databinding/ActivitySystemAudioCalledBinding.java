/*
 * Gives typed access to the five views of the system audio called layout: a LottieAnimationView, a
 * Button, two ImageViews and a TextView. The two short inflate overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated four-argument inflate. That overload is the
 * only one that calls ViewDataBinding.inflateInternal. The bind method goes straight to
 * ViewDataBinding.bind with the same layout id.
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
 * Base binding for activity_system_audio_called; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivitySystemAudioCalledBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.Button btnRecharge;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBackCall;
    @NonNull
    public final android.widget.TextView tvName;

    public ActivitySystemAudioCalledBinding(Object bindingComponent, View root, int localFieldCount,
            com.airbnb.lottie.LottieAnimationView animationView,
            android.widget.Button btnRecharge,
            android.widget.ImageView ivAvatar,
            android.widget.ImageView ivBackCall,
            android.widget.TextView tvName) {
        // ViewDataBinding keeps the root and component and allocates one observer slot per local
        // field; the views themselves are not passed up to it.
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.btnRecharge = btnRecharge;
        this.ivAvatar = ivAvatar;
        this.ivBackCall = ivBackCall;
        this.tvName = tvName;
    }

    @NonNull
    public static ActivitySystemAudioCalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemAudioCalledBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves the same as inflate(inflater, null, false): no parent, nothing attached and no
        // parent layout parameters.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySystemAudioCalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument of inflateInternal is inferred from the return type, so the result is
        // typed as this binding without a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_audio_called, root, attachToRoot, component);
    }

    public static ActivitySystemAudioCalledBinding bind(@NonNull View view) {
        // The cast holds only for a view that was inflated from activity_system_audio_called.
        return (ActivitySystemAudioCalledBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_system_audio_called);
    }
}
