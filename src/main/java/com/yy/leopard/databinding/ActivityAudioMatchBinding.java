/*
 * Holds the twenty views of activity_audio_match as public final fields: image views, frame
 * containers, text views, and two views from com.yy.leopard.widget. Static inflate overloads all
 * reach ViewDataBinding.inflateInternal with R.layout.activity_audio_match, and bind wraps an
 * existing tree. ActivityAudioMatchBindingImpl hands the views to the one constructor in slot
 * order, so each field is set by argument position. Fields and parameters are ordered by name as
 * text, which puts ivHead10 before ivHead2.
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
 * Base binding for activity_audio_match; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivityAudioMatchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flWaitInfo;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivHead1;
    /**
     * ivHead10, ivHead11 and ivHead12 come right after ivHead1 because the order is by string, not
     * by number. ivHead2 only follows ivHead12.
     */
    @NonNull
    public final android.widget.ImageView ivHead10;
    @NonNull
    public final android.widget.ImageView ivHead11;
    @NonNull
    public final android.widget.ImageView ivHead12;
    @NonNull
    public final android.widget.ImageView ivHead2;
    @NonNull
    public final android.widget.ImageView ivHead3;
    @NonNull
    public final android.widget.ImageView ivHead4;
    @NonNull
    public final android.widget.ImageView ivHead5;
    @NonNull
    public final android.widget.ImageView ivHead6;
    @NonNull
    public final android.widget.ImageView ivHead7;
    @NonNull
    public final android.widget.ImageView ivHead8;
    @NonNull
    public final android.widget.ImageView ivHead9;
    /**
     * ivRotate is the last of fifteen consecutive ImageView parameters, slots 2 through 15. A
     * shift by one among them compiles but moves every later image.
     */
    @NonNull
    public final android.widget.ImageView ivRotate;
    @NonNull
    public final android.widget.FrameLayout layoutMatching;
    @NonNull
    public final android.widget.TextView tvIncome;
    @NonNull
    public final android.widget.TextView tvMatchTitle;
    /**
     * TextHopView and CircleWaveView are types from com.yy.leopard.widget. The views at
     * tv_wait_state and wave_view must be exactly those types, or a subtype of them, for the
     * subclass casts.
     */
    @NonNull
    public final com.yy.leopard.widget.TextHopView tvWaitState;
    @NonNull
    public final com.yy.leopard.widget.CircleWaveView waveView;

    /**
     * Twenty view parameters that match slots 1 to 20 of the subclass map. Parameter 7, ivHead2,
     * is slot 7, after ivHead1 at 3 and ivHead10 to ivHead12 at 4 to 6.
     */
    public ActivityAudioMatchBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout flWaitInfo,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivHead1,
            android.widget.ImageView ivHead10,
            android.widget.ImageView ivHead11,
            android.widget.ImageView ivHead12,
            android.widget.ImageView ivHead2,
            android.widget.ImageView ivHead3,
            android.widget.ImageView ivHead4,
            android.widget.ImageView ivHead5,
            android.widget.ImageView ivHead6,
            android.widget.ImageView ivHead7,
            android.widget.ImageView ivHead8,
            android.widget.ImageView ivHead9,
            android.widget.ImageView ivRotate,
            android.widget.FrameLayout layoutMatching,
            android.widget.TextView tvIncome,
            android.widget.TextView tvMatchTitle,
            com.yy.leopard.widget.TextHopView tvWaitState,
            com.yy.leopard.widget.CircleWaveView waveView) {
        // The parent constructor runs first, as Java requires. The subclass passes localFieldCount
        // 0, so nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.flWaitInfo = flWaitInfo;
        this.ivBack = ivBack;
        this.ivHead1 = ivHead1;
        this.ivHead10 = ivHead10;
        this.ivHead11 = ivHead11;
        this.ivHead12 = ivHead12;
        this.ivHead2 = ivHead2;
        this.ivHead3 = ivHead3;
        this.ivHead4 = ivHead4;
        this.ivHead5 = ivHead5;
        this.ivHead6 = ivHead6;
        this.ivHead7 = ivHead7;
        this.ivHead8 = ivHead8;
        this.ivHead9 = ivHead9;
        this.ivRotate = ivRotate;
        this.layoutMatching = layoutMatching;
        this.tvIncome = tvIncome;
        this.tvMatchTitle = tvMatchTitle;
        this.tvWaitState = tvWaitState;
        this.waveView = waveView;
    }

    @NonNull
    public static ActivityAudioMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAudioMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false, so the root comes back unattached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAudioMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here. The component is passed on as an untyped Object.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_audio_match, root, attachToRoot, component);
    }

    public static ActivityAudioMatchBinding bind(@NonNull View view) {
        // Expects the root of an activity_audio_match tree, since the result is cast straight to
        // ActivityAudioMatchBinding.
        return (ActivityAudioMatchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_audio_match);
    }
}
