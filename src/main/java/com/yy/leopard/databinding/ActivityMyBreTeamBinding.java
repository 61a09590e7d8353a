/*
 * Exposes eight views of activity_my_bre_team as final fields, set once through the protected
 * constructor by the Impl subclass. Outside code gets an instance only through the static
 * factories: inflate creates a fresh tree from the layout, and bind wraps one already inflated.
 * Both pass R.layout.activity_my_bre_team to the ViewDataBinding helpers. Each factory without a
 * component argument substitutes DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin.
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
 * Holds the views of R.layout.activity_my_bre_team; ActivityMyBreTeamBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityMyBreTeamBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutShare;
    @NonNull
    public final android.widget.RelativeLayout layoutTitle;
    @NonNull
    public final com.yy.leopard.widget.viewpager.PagerSlidingTabSupStrip tabLayout;
    @NonNull
    public final android.widget.TextView tvEmptyTips;
    @NonNull
    public final android.widget.TextView tvInviteeCount;
    @NonNull
    public final android.widget.TextView tvRewardNum;
    @NonNull
    public final android.widget.TextView tvShare;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Parameters run in alphabetical order of field name, and ActivityMyBreTeamBindingImpl passes
     * its slot entries in exactly this order; four of them are TextViews, so swapping two of those
     * would still compile and wire the wrong view.
     */
    protected ActivityMyBreTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout layoutShare
            , android.widget.RelativeLayout layoutTitle
            , com.yy.leopard.widget.viewpager.PagerSlidingTabSupStrip tabLayout
            , android.widget.TextView tvEmptyTips
            , android.widget.TextView tvInviteeCount
            , android.widget.TextView tvRewardNum
            , android.widget.TextView tvShare
            , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutShare = layoutShare;
        this.layoutTitle = layoutTitle;
        this.tabLayout = tabLayout;
        this.tvEmptyTips = tvEmptyTips;
        this.tvInviteeCount = tvInviteeCount;
        this.tvRewardNum = tvRewardNum;
        this.tvShare = tvShare;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMyBreTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyBreTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the new tree and, when attachToRoot is true,
        // also receives it as a child.
        return ViewDataBinding.<ActivityMyBreTeamBinding>inflateInternal(inflater, R.layout.activity_my_bre_team, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyBreTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyBreTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the tree comes back standalone, without parent layout
        // params.
        return ViewDataBinding.<ActivityMyBreTeamBinding>inflateInternal(inflater, R.layout.activity_my_bre_team, null, false, component);
    }

    public static ActivityMyBreTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyBreTeamBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_my_bre_team for the cast to
        // hold.
        return (ActivityMyBreTeamBinding) bind(component, view, R.layout.activity_my_bre_team);
    }
}
