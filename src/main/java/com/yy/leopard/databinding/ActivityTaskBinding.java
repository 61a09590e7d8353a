/*
 * Holds the task screen's five views, handed over once by a subclass at construction: an
 * ImageView, a NavigationBar, a root FrameLayout, a PagerSlidingTabSupStrip and a ViewPager. The
 * class declares no inflate or bind helpers of its own.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_task layout: its views, assigned once in the constructor.
 */
public abstract class ActivityTaskBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivTaskHeaderGuide;

    @NonNull
    public final com.yy.leopard.widget.NavigationBar navigationBar;

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    @NonNull
    public final com.yy.leopard.widget.viewpager.PagerSlidingTabSupStrip slidingTabs;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;

    /** The views come in the order of the fields above, as the Impl passes them. */
    public ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivTaskHeaderGuide,
            com.yy.leopard.widget.NavigationBar navigationBar,
            android.widget.FrameLayout rootLayout,
            com.yy.leopard.widget.viewpager.PagerSlidingTabSupStrip slidingTabs,
            androidx.viewpager.widget.ViewPager vpPager) {
        // The base class gets the root, component and observed-field count; the five remaining
        // arguments are stored unchanged, in order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTaskHeaderGuide = ivTaskHeaderGuide;
        this.navigationBar = navigationBar;
        this.rootLayout = rootLayout;
        this.slidingTabs = slidingTabs;
        this.vpPager = vpPager;
    }
}
