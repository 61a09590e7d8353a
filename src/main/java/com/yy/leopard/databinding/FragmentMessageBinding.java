/*
 * Keeps three views as final fields. With no inflate or bind helpers, only a subclass can supply
 * them.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_message layout: its views, assigned once in the constructor.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {

    /**
     * The project's tab strip type is exposed directly, so its own methods need no cast.
     */
    @NonNull
    public final com.yy.leopard.widget.viewpager.PagerSlidingTabSupStrip messageSlidingTabs;

    @NonNull
    public final android.widget.FrameLayout messageTitleLayout;

    /**
     * This is typed as the project's own pager class rather than a plain ViewPager.
     */
    @NonNull
    public final com.yy.leopard.widget.NoScrollViewPager messageViewpager;

    /** The views come in the order of the fields above, as the Impl passes them. */
    public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.yy.leopard.widget.viewpager.PagerSlidingTabSupStrip messageSlidingTabs,
            android.widget.FrameLayout messageTitleLayout,
            com.yy.leopard.widget.NoScrollViewPager messageViewpager) {
        // ViewDataBinding gets the root and the count first, and the views are stored after.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageSlidingTabs = messageSlidingTabs;
        this.messageTitleLayout = messageTitleLayout;
        this.messageViewpager = messageViewpager;
    }
}
