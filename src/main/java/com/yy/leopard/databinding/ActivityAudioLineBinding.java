/*
 * Holds the fifteen views of activity_audio_line as public final fields: buttons, image views,
 * frame containers, a Lottie animation view and text views. Static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_audio_line, and bind wraps a tree that is
 * already inflated. ActivityAudioLineBindingImpl supplies every view through the single
 * constructor, so each field's content depends only on argument position.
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
 * Base binding for activity_audio_line; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivityAudioLineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnHangUp;
    /**
     * btnSpeakerphone and btnVoice are Button, while btnHangUp is a TextView. The casts in the
     * subclass must keep these exact types.
     */
    @NonNull
    public final android.widget.Button btnSpeakerphone;
    @NonNull
    public final android.widget.Button btnVoice;
    /**
     * flContainer, layoutCountdown and layoutTopic are all FrameLayout, so their relative order in
     * the constructor must match slots 4, 8 and 9.
     */
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivFloatAudio;
    @NonNull
    public final android.widget.ImageView ivMenu;
    @NonNull
    public final android.widget.FrameLayout layoutCountdown;
    @NonNull
    public final android.widget.FrameLayout layoutTopic;
    /**
     * A Lottie LottieAnimationView rather than a platform view. The layout's element at
     * lottie_waiting must be of that type for the cast in the subclass to succeed.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieWaiting;
    @NonNull
    public final android.widget.TextView topicChange;
    @NonNull
    public final android.widget.TextView tvBuyServer;
    @NonNull
    public final android.widget.TextView tvCountdown;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTopic;

    /**
     * Fifteen view parameters, in the order of slots 1 to 15 in the subclass map. Many share the
     * TextView or FrameLayout type, so a swapped argument compiles yet misroutes a view.
     */
    public ActivityAudioLineBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnHangUp,
            android.widget.Button btnSpeakerphone,
            android.widget.Button btnVoice,
            android.widget.FrameLayout flContainer,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivFloatAudio,
            android.widget.ImageView ivMenu,
            android.widget.FrameLayout layoutCountdown,
            android.widget.FrameLayout layoutTopic,
            com.airbnb.lottie.LottieAnimationView lottieWaiting,
            android.widget.TextView topicChange,
            android.widget.TextView tvBuyServer,
            android.widget.TextView tvCountdown,
            android.widget.TextView tvTime,
            android.widget.TextView tvTopic) {
        // The parent constructor must run before the fields are assigned. The subclass passes 0
        // here, so there are no observed fields.
        super(bindingComponent, root, localFieldCount);
        this.btnHangUp = btnHangUp;
        this.btnSpeakerphone = btnSpeakerphone;
        this.btnVoice = btnVoice;
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.ivFloatAudio = ivFloatAudio;
        this.ivMenu = ivMenu;
        this.layoutCountdown = layoutCountdown;
        this.layoutTopic = layoutTopic;
        this.lottieWaiting = lottieWaiting;
        this.topicChange = topicChange;
        this.tvBuyServer = tvBuyServer;
        this.tvCountdown = tvCountdown;
        this.tvTime = tvTime;
        this.tvTopic = tvTopic;
    }

    @NonNull
    public static ActivityAudioLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAudioLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving the root detached for the caller
        // to place.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAudioLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload lands here. The layout id R.layout.activity_audio_line decides
        // which view tree is built.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_audio_line, root, attachToRoot, component);
    }

    public static ActivityAudioLineBinding bind(@NonNull View view) {
        // The view should be the root of an activity_audio_line tree, because the result is cast
        // directly to ActivityAudioLineBinding.
        return (ActivityAudioLineBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_audio_line);
    }
}
