/*
 * Holds the seventeen views of activity_audioline_setting as public final fields: text views,
 * image views, linear and frame layouts, and two plain View fields. Static inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.activity_audioline_setting, and bind wraps an
 * existing tree. A subclass passes each view into the single constructor, so argument position
 * alone sets each field.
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
 * Base binding for activity_audioline_setting; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivityAudiolineSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView chatPrice;
    @NonNull
    public final android.widget.TextView infoSetting;
    @NonNull
    public final android.widget.ImageView ivRule;
    @NonNull
    public final android.widget.ImageView naviLeftBtn;
    /**
     * Four LinearLayout fields in a row. Their order in the constructor decides which container
     * lands in each field, and a swap still compiles.
     */
    @NonNull
    public final android.widget.LinearLayout rlSettingAudioReward;
    @NonNull
    public final android.widget.LinearLayout rlSettingMsgReward;
    @NonNull
    public final android.widget.LinearLayout rlSettingReward;
    @NonNull
    public final android.widget.LinearLayout rlSettingVideoReward;
    /**
     * superCall and zhaoFuWu are typed as plain View, so callers get only View methods unless they
     * cast.
     */
    @NonNull
    public final android.view.View superCall;
    /**
     * switchBtnAudioLine and switchBtnAudioline differ only in the case of one letter. They are
     * separate fields with separate constructor parameters, each holding its own view.
     */
    @NonNull
    public final android.widget.ImageView switchBtnAudioLine;
    @NonNull
    public final android.widget.ImageView switchBtnAudioline;
    @NonNull
    public final android.widget.ImageView switchBtnVideoLine;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTtzb;
    @NonNull
    public final android.widget.TextView videoPrice;
    @NonNull
    public final android.widget.FrameLayout womenOnlyContainer;
    @NonNull
    public final android.view.View zhaoFuWu;

    /**
     * Seventeen view parameters in field order. With several ImageView, TextView and LinearLayout
     * parameters next to each other, a wrong order compiles but misroutes views.
     * switchBtnAudioLine comes before switchBtnAudioline.
     */
    public ActivityAudiolineSettingBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView chatPrice,
            android.widget.TextView infoSetting,
            android.widget.ImageView ivRule,
            android.widget.ImageView naviLeftBtn,
            android.widget.LinearLayout rlSettingAudioReward,
            android.widget.LinearLayout rlSettingMsgReward,
            android.widget.LinearLayout rlSettingReward,
            android.widget.LinearLayout rlSettingVideoReward,
            android.view.View superCall,
            android.widget.ImageView switchBtnAudioLine,
            android.widget.ImageView switchBtnAudioline,
            android.widget.ImageView switchBtnVideoLine,
            android.widget.TextView tvPrice,
            android.widget.TextView tvTtzb,
            android.widget.TextView videoPrice,
            android.widget.FrameLayout womenOnlyContainer,
            android.view.View zhaoFuWu) {
        // The parent constructor must run first, and the views are assigned only after it.
        super(bindingComponent, root, localFieldCount);
        this.chatPrice = chatPrice;
        this.infoSetting = infoSetting;
        this.ivRule = ivRule;
        this.naviLeftBtn = naviLeftBtn;
        this.rlSettingAudioReward = rlSettingAudioReward;
        this.rlSettingMsgReward = rlSettingMsgReward;
        this.rlSettingReward = rlSettingReward;
        this.rlSettingVideoReward = rlSettingVideoReward;
        this.superCall = superCall;
        this.switchBtnAudioLine = switchBtnAudioLine;
        this.switchBtnAudioline = switchBtnAudioline;
        this.switchBtnVideoLine = switchBtnVideoLine;
        this.tvPrice = tvPrice;
        this.tvTtzb = tvTtzb;
        this.videoPrice = videoPrice;
        this.womenOnlyContainer = womenOnlyContainer;
        this.zhaoFuWu = zhaoFuWu;
    }

    @NonNull
    public static ActivityAudiolineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAudiolineSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the returned root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAudiolineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this call with R.layout.activity_audioline_setting. The
        // component is passed through untyped.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_audioline_setting, root, attachToRoot, component);
    }

    public static ActivityAudiolineSettingBinding bind(@NonNull View view) {
        // Expects the root of an activity_audioline_setting tree, because the result is cast
        // directly to ActivityAudiolineSettingBinding.
        return (ActivityAudiolineSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_audioline_setting);
    }
}
