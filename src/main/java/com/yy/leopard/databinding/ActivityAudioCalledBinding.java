/*
 * Declares the eight views of activity_audio_called as public final fields. It offers two ways to
 * get a binding: inflate overloads that all end in ViewDataBinding.inflateInternal with the layout
 * id, and bind for a view tree that already exists. ActivityAudioCalledBindingImpl passes each
 * view through the one constructor in a fixed order, so argument position alone decides which
 * field gets which view.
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
 * Base binding for activity_audio_called; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivityAudioCalledBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.TextView btnAccept;
    @NonNull
    public final android.widget.TextView btnRefuse;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvCountdown;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Parameters follow slots 1 to 8 of the subclass id map. Five of them are TextView, so
     * swapping two of those still compiles but puts a view in the wrong field.
     */
    public ActivityAudioCalledBinding(Object bindingComponent, View root, int localFieldCount,
            com.airbnb.lottie.LottieAnimationView animationView,
            android.widget.TextView btnAccept,
            android.widget.TextView btnRefuse,
            android.widget.ImageView ivAvatar,
            android.widget.TextView tvContent,
            android.widget.TextView tvCountdown,
            android.widget.TextView tvInfo,
            android.widget.TextView tvName) {
        // localFieldCount is forwarded unchanged. ActivityAudioCalledBindingImpl passes 0, so no
        // fields are observed.
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.btnAccept = btnAccept;
        this.btnRefuse = btnRefuse;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvCountdown = tvCountdown;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }

    @NonNull
    public static ActivityAudioCalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the component taken from
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAudioCalledBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the returned root is not added to any
        // ViewGroup and the caller must attach it.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAudioCalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here. The component is typed Object and is passed along as
        // given, together with R.layout.activity_audio_called.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_audio_called, root, attachToRoot, component);
    }

    public static ActivityAudioCalledBinding bind(@NonNull View view) {
        // The view is expected to be the root of an activity_audio_called tree, since the result
        // is cast straight to this type.
        return (ActivityAudioCalledBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_audio_called);
    }
}
