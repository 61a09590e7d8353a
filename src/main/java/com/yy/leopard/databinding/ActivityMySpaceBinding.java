/*
 * Exposes thirty views of activity_my_space as final fields, from the AppBarLayout and head
 * container to the two RecyclerViews and the ViewPager, all set once by the public constructor
 * that the Impl subclass calls. Instances come only from the static factories: inflate builds a
 * new tree from the layout, and bind wraps an existing one. Both route through ViewDataBinding
 * with R.layout.activity_my_space. Each factory without a component argument substitutes
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.yy.leopard.R;
import com.yy.leopard.business.space.widget.DotIndicatorView;

/**
 * Binding for the activity_my_space layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityMySpaceBinding extends ViewDataBinding {

    /**
     * Fields are public and final: callers read them directly, and none can be replaced after
     * construction.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout containerHead;

    @NonNull
    public final DotIndicatorView dotGuide;

    /**
     * A ConstraintLayout helper whose visibility and elevation are applied to the views it
     * references.
     */
    @NonNull
    public final Group groupTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBgSmall;

    @NonNull
    public final ImageView ivCarinfo;

    @NonNull
    public final ImageView ivCharm;

    @NonNull
    public final ImageView ivEditor;

    @NonNull
    public final ImageView ivHeadTop;

    @NonNull
    public final ImageView ivProtect;

    @NonNull
    public final ImageView ivProtectBg;

    @NonNull
    public final ImageView ivVoiceSignaturesLike;

    @NonNull
    public final LinearLayout layoutCarinfo;

    @NonNull
    public final LinearLayout layoutSpace;

    @NonNull
    public final LinearLayout layoutVoiceSignatures;

    @NonNull
    public final LinearLayout llEditor;

    @NonNull
    public final RecyclerView recyclerWonderful;

    /**
     * Declared as FrameLayout, so the view with R.id.space_toolbar must be a FrameLayout or a
     * subclass, or the Impl's cast fails.
     */
    @NonNull
    public final FrameLayout spaceToolbar;

    @NonNull
    public final RecyclerView spaceWeekstarRecyclerview;

    @NonNull
    public final TextView tvCarSender;

    @NonNull
    public final TextView tvDyTab;

    @NonNull
    public final TextView tvEditor;

    @NonNull
    public final TextView tvNickNameNavi;

    @NonNull
    public final TextView tvPagerInfo;

    @NonNull
    public final TextView tvProtectLevel;

    @NonNull
    public final TextView tvVoiceSignaturesLikeNumber;

    @NonNull
    public final TextView tvVoiceSignaturesTime;

    /**
     * Typed as plain View, so callers must cast it to reach any subtype methods.
     */
    @NonNull
    public final View vfVoiceSignaturesPlayIng;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityMySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LinearLayout containerHead, DotIndicatorView dotGuide, Group groupTop, ImageView ivBack, ImageView ivBgSmall, ImageView ivCarinfo, ImageView ivCharm, ImageView ivEditor, ImageView ivHeadTop, ImageView ivProtect, ImageView ivProtectBg, ImageView ivVoiceSignaturesLike, LinearLayout layoutCarinfo, LinearLayout layoutSpace, LinearLayout layoutVoiceSignatures, LinearLayout llEditor, RecyclerView recyclerWonderful, FrameLayout spaceToolbar, RecyclerView spaceWeekstarRecyclerview, TextView tvCarSender, TextView tvDyTab, TextView tvEditor, TextView tvNickNameNavi, TextView tvPagerInfo, TextView tvProtectLevel, TextView tvVoiceSignaturesLikeNumber, TextView tvVoiceSignaturesTime, View vfVoiceSignaturesPlayIng, ViewPager viewPager) {
        // The Impl passes 0 here, so the base class tracks no observable fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the matching parameter; with nine ImageViews, five LinearLayouts
        // and eight TextViews sharing types, a parameter misordered by the caller still compiles
        // and lands in the wrong field.
        this.appBar = appBar;
        this.containerHead = containerHead;
        this.dotGuide = dotGuide;
        this.groupTop = groupTop;
        this.ivBack = ivBack;
        this.ivBgSmall = ivBgSmall;
        this.ivCarinfo = ivCarinfo;
        this.ivCharm = ivCharm;
        this.ivEditor = ivEditor;
        this.ivHeadTop = ivHeadTop;
        this.ivProtect = ivProtect;
        this.ivProtectBg = ivProtectBg;
        this.ivVoiceSignaturesLike = ivVoiceSignaturesLike;
        this.layoutCarinfo = layoutCarinfo;
        this.layoutSpace = layoutSpace;
        this.layoutVoiceSignatures = layoutVoiceSignatures;
        this.llEditor = llEditor;
        this.recyclerWonderful = recyclerWonderful;
        this.spaceToolbar = spaceToolbar;
        this.spaceWeekstarRecyclerview = spaceWeekstarRecyclerview;
        this.tvCarSender = tvCarSender;
        this.tvDyTab = tvDyTab;
        this.tvEditor = tvEditor;
        this.tvNickNameNavi = tvNickNameNavi;
        this.tvPagerInfo = tvPagerInfo;
        this.tvProtectLevel = tvProtectLevel;
        this.tvVoiceSignaturesLikeNumber = tvVoiceSignaturesLikeNumber;
        this.tvVoiceSignaturesTime = tvVoiceSignaturesTime;
        this.vfVoiceSignaturesPlayIng = vfVoiceSignaturesPlayIng;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMySpaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, giving a detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false return the new tree detached, with no parent layout
        // params.
        return ViewDataBinding.<ActivityMySpaceBinding>inflateInternal(inflater, R.layout.activity_my_space, null, false, component);
    }

    @NonNull
    public static ActivityMySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the tree and also becomes its parent when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityMySpaceBinding>inflateInternal(inflater, R.layout.activity_my_space, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_my_space.
     */
    public static ActivityMySpaceBinding bind(@NonNull View view) {
        // Uses the default component; the view must be the root of a tree inflated from
        // activity_my_space.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMySpaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The type argument makes the compiler cast the result to ActivityMySpaceBinding at this
        // return, so a binding of any other class throws ClassCastException here.
        return ViewDataBinding.<ActivityMySpaceBinding>bind(component, view, R.layout.activity_my_space);
    }
}
