package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_color_egg layout: its views, assigned once in the constructor.
 */
public abstract class ActivityColorEggBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView back;

    @NonNull
    public final android.widget.LinearLayout llMain;

    @NonNull
    public final android.widget.TextView tvDokit;

    @NonNull
    public final android.widget.TextView tvEagle;

    @NonNull
    public final android.widget.TextView tvFast1v1;

    @NonNull
    public final android.widget.TextView tvGetVideoId;

    @NonNull
    public final android.widget.TextView tvGetVoiceId;

    @NonNull
    public final android.widget.TextView tvOtherSpace;

    @NonNull
    public final android.widget.TextView tvQieHuanjing;

    @NonNull
    public final android.widget.TextView tvQieQudao;

    @NonNull
    public final android.widget.TextView tvSeachmsg;

    @NonNull
    public final android.widget.TextView tvSetCity;

    @NonNull
    public final android.widget.TextView tvSetSeeAllMsg;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.EditText tvToken;

    /** The views come in the order of the fields above, as the Impl passes them. */
    public ActivityColorEggBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView back,
            android.widget.LinearLayout llMain,
            android.widget.TextView tvDokit,
            android.widget.TextView tvEagle,
            android.widget.TextView tvFast1v1,
            android.widget.TextView tvGetVideoId,
            android.widget.TextView tvGetVoiceId,
            android.widget.TextView tvOtherSpace,
            android.widget.TextView tvQieHuanjing,
            android.widget.TextView tvQieQudao,
            android.widget.TextView tvSeachmsg,
            android.widget.TextView tvSetCity,
            android.widget.TextView tvSetSeeAllMsg,
            android.widget.TextView tvTitle,
            android.widget.EditText tvToken) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.llMain = llMain;
        this.tvDokit = tvDokit;
        this.tvEagle = tvEagle;
        this.tvFast1v1 = tvFast1v1;
        this.tvGetVideoId = tvGetVideoId;
        this.tvGetVoiceId = tvGetVoiceId;
        this.tvOtherSpace = tvOtherSpace;
        this.tvQieHuanjing = tvQieHuanjing;
        this.tvQieQudao = tvQieQudao;
        this.tvSeachmsg = tvSeachmsg;
        this.tvSetCity = tvSetCity;
        this.tvSetSeeAllMsg = tvSetSeeAllMsg;
        this.tvTitle = tvTitle;
        this.tvToken = tvToken;
    }
}
