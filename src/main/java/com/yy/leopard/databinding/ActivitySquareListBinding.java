/*
 * Keeps typed references to the fourteen views of the square list layout: an AppBarLayout, a
 * PagerSlidingTabSupStrip, a ViewPager, several ImageViews and TextViews, and three containers. A
 * subclass resolves the views and passes them to the constructor with the binding component, root
 * and local field count. The constructor forwards those three values to ViewDataBinding and stores
 * the views in final fields. No inflate or bind methods are declared here, so this class offers no
 * way to inflate the layout by itself.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_square_list layout: its views, assigned once in the constructor.
 */
public abstract class ActivitySquareListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final android.widget.ImageView ivIconDynamicGuide;

    @NonNull
    public final android.widget.ImageView ivNotice;

    /**
     * ivNoticeDot is typed as a TextView despite its prefix, so code using it must treat it as a
     * TextView and not an ImageView.
     */
    @NonNull
    public final android.widget.TextView ivNoticeDot;

    @NonNull
    public final android.widget.ImageView ivPublishActDynamic;

    @NonNull
    public final android.widget.ImageView ivSquareGotop;

    @NonNull
    public final android.widget.ImageView ivVideoCenter;

    @NonNull
    public final android.widget.LinearLayout layoutDynamicGuide;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutNotic;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutVideoCenter;

    @NonNull
    public final com.yy.leopard.widget.viewpager.PagerSlidingTabSupStrip slidingTabs;

    @NonNull
    public final android.widget.FrameLayout titleLayout;

    @NonNull
    public final android.widget.TextView tvNoticeGuide;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;

    /** The views come in the order of the fields above, as the Impl passes them. */
    public ActivitySquareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBar,
            android.widget.ImageView ivIconDynamicGuide,
            android.widget.ImageView ivNotice,
            android.widget.TextView ivNoticeDot,
            android.widget.ImageView ivPublishActDynamic,
            android.widget.ImageView ivSquareGotop,
            android.widget.ImageView ivVideoCenter,
            android.widget.LinearLayout layoutDynamicGuide,
            androidx.constraintlayout.widget.ConstraintLayout layoutNotic,
            androidx.constraintlayout.widget.ConstraintLayout layoutVideoCenter,
            com.yy.leopard.widget.viewpager.PagerSlidingTabSupStrip slidingTabs,
            android.widget.FrameLayout titleLayout,
            android.widget.TextView tvNoticeGuide,
            androidx.viewpager.widget.ViewPager vpPager) {
        // ViewDataBinding receives only the root, component and observed-field count. The fourteen
        // views after them are stored in exactly the order they arrive, so two arguments of the
        // same type passed in swapped positions would still compile but store the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.ivIconDynamicGuide = ivIconDynamicGuide;
        this.ivNotice = ivNotice;
        this.ivNoticeDot = ivNoticeDot;
        this.ivPublishActDynamic = ivPublishActDynamic;
        this.ivSquareGotop = ivSquareGotop;
        this.ivVideoCenter = ivVideoCenter;
        this.layoutDynamicGuide = layoutDynamicGuide;
        this.layoutNotic = layoutNotic;
        this.layoutVideoCenter = layoutVideoCenter;
        this.slidingTabs = slidingTabs;
        this.titleLayout = titleLayout;
        this.tvNoticeGuide = tvNoticeGuide;
        this.vpPager = vpPager;
    }
}
