/*
 * Holds typed references to eighteen views of activity_video_line: a LinearLayout, a plain View,
 * three FrameLayouts, three ImageViews, an SVGAImageView and nine TextViews. Every inflate
 * overload ends in the four-argument one, which gives the layout id to
 * ViewDataBinding.inflateInternal. bind wraps an already inflated view using DataBindingUtil's
 * default component. In both cases ViewDataBinding constructs the binding that passes these views
 * to the constructor in parameter order.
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
 * Base binding for activity_video_line; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivityVideoLineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout countDownLayout;
    /**
     * Typed as a plain View, so any view in its slot passes the caller's cast.
     */
    @NonNull
    public final android.view.View femaleOnlyView;
    @NonNull
    public final android.widget.FrameLayout giftContainer;
    @NonNull
    public final android.widget.ImageView ivFloatVideo;
    @NonNull
    public final android.widget.ImageView ivGiftAnim;
    @NonNull
    public final android.widget.ImageView ivUserIcon;
    @NonNull
    public final android.widget.FrameLayout localVideoContainer;
    @NonNull
    public final android.widget.TextView noFaceTips;
    @NonNull
    public final android.widget.FrameLayout remoteVideoContainer;
    /**
     * SVGAImageView comes from the svgaplayer library, and this binding only stores the reference.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaGift;
    @NonNull
    public final android.widget.TextView tvBuyServer;
    @NonNull
    public final android.widget.TextView tvCallTime;
    @NonNull
    public final android.widget.TextView tvCloseLine;
    @NonNull
    public final android.widget.TextView tvCountDown;
    @NonNull
    public final android.widget.TextView tvFreeTickets;
    @NonNull
    public final android.widget.TextView tvGift;
    @NonNull
    public final android.widget.TextView tvSwitchCamera;
    @NonNull
    public final android.widget.TextView tvUserName;

    public ActivityVideoLineBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout countDownLayout,
            android.view.View femaleOnlyView,
            android.widget.FrameLayout giftContainer,
            android.widget.ImageView ivFloatVideo,
            android.widget.ImageView ivGiftAnim,
            android.widget.ImageView ivUserIcon,
            android.widget.FrameLayout localVideoContainer,
            android.widget.TextView noFaceTips,
            android.widget.FrameLayout remoteVideoContainer,
            com.opensource.svgaplayer.SVGAImageView svgaGift,
            android.widget.TextView tvBuyServer,
            android.widget.TextView tvCallTime,
            android.widget.TextView tvCloseLine,
            android.widget.TextView tvCountDown,
            android.widget.TextView tvFreeTickets,
            android.widget.TextView tvGift,
            android.widget.TextView tvSwitchCamera,
            android.widget.TextView tvUserName) {
        // The three FrameLayout containers, the three ImageViews and the nine TextViews each share
        // a type. A swapped argument within one of those groups compiles and binds the wrong view.
        // Values are stored without a null check.
        super(bindingComponent, root, localFieldCount);
        this.countDownLayout = countDownLayout;
        this.femaleOnlyView = femaleOnlyView;
        this.giftContainer = giftContainer;
        this.ivFloatVideo = ivFloatVideo;
        this.ivGiftAnim = ivGiftAnim;
        this.ivUserIcon = ivUserIcon;
        this.localVideoContainer = localVideoContainer;
        this.noFaceTips = noFaceTips;
        this.remoteVideoContainer = remoteVideoContainer;
        this.svgaGift = svgaGift;
        this.tvBuyServer = tvBuyServer;
        this.tvCallTime = tvCallTime;
        this.tvCloseLine = tvCloseLine;
        this.tvCountDown = tvCountDown;
        this.tvFreeTickets = tvFreeTickets;
        this.tvGift = tvGift;
        this.tvSwitchCamera = tvSwitchCamera;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ActivityVideoLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and fills in DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Skips the three-argument overload and calls the four-argument one with no parent and
        // attachToRoot false, so nothing is attached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id given here decides which binding ViewDataBinding builds, and the return
        // type fixes the inferred type argument.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_line, root, attachToRoot, component);
    }

    public static ActivityVideoLineBinding bind(@NonNull View view) {
        // Only the default component is used, and the generic result is cast to this type before
        // it is returned.
        return (ActivityVideoLineBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_line);
    }
}
