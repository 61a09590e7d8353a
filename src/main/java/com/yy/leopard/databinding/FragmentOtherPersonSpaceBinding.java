/*
 * Holds 35 views of R.layout.fragment_other_person_space as public final fields and gives the
 * usual static ways to obtain a binding for it. The fields and the constructor parameters run in
 * alphabetical order of name, and the constructor stores each argument in the field of the same
 * name after handing the root and the count to ViewDataBinding. The short inflate and bind forms
 * fetch DataBindingUtil's default component and forward to deprecated forms that take a component
 * and call ViewDataBinding directly.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.hym.hymvideoview.HymVideoView;
import com.yy.leopard.R;
import com.yy.leopard.business.space.widget.DotIndicatorView;
import com.yy.leopard.business.space.widget.LiveFloatView;
import com.yy.leopard.widget.barrage.ui.BarrageView;

/**
 * Binding for the fragment_other_person_space layout. The views are final and assigned once in the constructor.
 */
public abstract class FragmentOtherPersonSpaceBinding extends ViewDataBinding {

    /**
     * This is the Material AppBarLayout. The binding only holds it, so scroll behaviour and offset
     * listeners are set by callers.
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * It is held with its project type, so callers can use its own methods without a cast.
     */
    @NonNull
    public final BarrageView barrageView;

    /**
     * bottomContainer, giftContainer and liveContainer are FrameLayouts, and this class adds no
     * children to them.
     */
    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final FrameLayout giftContainer;

    /**
     * guardBackground, titleBackground, titleDivider and voicePlayingAnim are declared as plain
     * View, so only generic View methods are available without a cast.
     */
    @NonNull
    public final View guardBackground;

    @NonNull
    public final DotIndicatorView indicator;

    /**
     * Eight ImageView fields run from here to ivVoiceLike, and nothing in this class sets their
     * images.
     */
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCar;

    @NonNull
    public final ImageView ivCharm;

    @NonNull
    public final ImageView ivLiveCover;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivProtect;

    @NonNull
    public final ImageView ivVoiceLike;

    @NonNull
    public final LinearLayout layoutCar;

    @NonNull
    public final LinearLayout layoutFavorite;

    @NonNull
    public final LinearLayout layoutHolders;

    @NonNull
    public final LinearLayout layoutVoiceSignature;

    @NonNull
    public final FrameLayout liveContainer;

    @NonNull
    public final LiveFloatView liveFloatView;

    /**
     * Neither RecyclerView gets an adapter or layout manager here; callers must attach them before
     * any items show.
     */
    @NonNull
    public final RecyclerView rvWeekStar;

    @NonNull
    public final RecyclerView rvWonderful;

    @NonNull
    public final View titleBackground;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final View titleDivider;

    /**
     * Seven TextView fields start here, and this class sets no text on any of them.
     */
    @NonNull
    public final TextView tvCarSender;

    @NonNull
    public final TextView tvFavorite;

    @NonNull
    public final TextView tvGuardLevel;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvVoiceLikeCount;

    @NonNull
    public final TextView tvVoiceTime;

    @NonNull
    public final TextView tvWonderfulIndex;

    /**
     * This is typed as HymVideoView from an imported video library, so that library must be
     * present for this class to load.
     */
    @NonNull
    public final HymVideoView videoView;

    /**
     * This is an androidx ViewPager, and its adapter is not set here.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final View voicePlayingAnim;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public FragmentOtherPersonSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, BarrageView barrageView, FrameLayout bottomContainer, FrameLayout giftContainer, View guardBackground, DotIndicatorView indicator, ImageView ivAvatar, ImageView ivBack, ImageView ivCar, ImageView ivCharm, ImageView ivLiveCover, ImageView ivMenu, ImageView ivProtect, ImageView ivVoiceLike, LinearLayout layoutCar, LinearLayout layoutFavorite, LinearLayout layoutHolders, LinearLayout layoutVoiceSignature, FrameLayout liveContainer, LiveFloatView liveFloatView, RecyclerView rvWeekStar, RecyclerView rvWonderful, View titleBackground, FrameLayout titleBar, View titleDivider, TextView tvCarSender, TextView tvFavorite, TextView tvGuardLevel, TextView tvNickname, TextView tvVoiceLikeCount, TextView tvVoiceTime, TextView tvWonderfulIndex, HymVideoView videoView, ViewPager viewPager, View voicePlayingAnim) {
        // ViewDataBinding receives the root and the count before any field is stored. The 35
        // arguments are then stored as given, in field order.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.barrageView = barrageView;
        this.bottomContainer = bottomContainer;
        this.giftContainer = giftContainer;
        this.guardBackground = guardBackground;
        this.indicator = indicator;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivCar = ivCar;
        this.ivCharm = ivCharm;
        this.ivLiveCover = ivLiveCover;
        this.ivMenu = ivMenu;
        this.ivProtect = ivProtect;
        this.ivVoiceLike = ivVoiceLike;
        this.layoutCar = layoutCar;
        this.layoutFavorite = layoutFavorite;
        this.layoutHolders = layoutHolders;
        this.layoutVoiceSignature = layoutVoiceSignature;
        this.liveContainer = liveContainer;
        this.liveFloatView = liveFloatView;
        this.rvWeekStar = rvWeekStar;
        this.rvWonderful = rvWonderful;
        this.titleBackground = titleBackground;
        this.titleBar = titleBar;
        this.titleDivider = titleDivider;
        this.tvCarSender = tvCarSender;
        this.tvFavorite = tvFavorite;
        this.tvGuardLevel = tvGuardLevel;
        this.tvNickname = tvNickname;
        this.tvVoiceLikeCount = tvVoiceLikeCount;
        this.tvVoiceTime = tvVoiceTime;
        this.tvWonderfulIndex = tvWonderfulIndex;
        this.videoView = videoView;
        this.viewPager = viewPager;
        this.voicePlayingAnim = voicePlayingAnim;
    }

    @NonNull
    public static FragmentOtherPersonSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates detached, with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtherPersonSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root gets no parent layout params until
        // the caller adds it.
        return ViewDataBinding.<FragmentOtherPersonSpaceBinding>inflateInternal(inflater, R.layout.fragment_other_person_space, null, false, component);
    }

    @NonNull
    public static FragmentOtherPersonSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, its layout params are applied, and attachToRoot true also adds the
        // inflated view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtherPersonSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this always inflates fragment_other_person_space.
        return ViewDataBinding.<FragmentOtherPersonSpaceBinding>inflateInternal(inflater, R.layout.fragment_other_person_space, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from fragment_other_person_space.
     */
    public static FragmentOtherPersonSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtherPersonSpaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit type argument fixes the return type, so no cast is written.
        return ViewDataBinding.<FragmentOtherPersonSpaceBinding>bind(component, view, R.layout.fragment_other_person_space);
    }
}
