/*
 * Exposes the tab layout and view pager of activity_gift_show as public final fields, together
 * with static ways to get the binding. inflate builds a fresh view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree already inflated through
 * ViewDataBinding.bind. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking forms. A
 * subclass supplies the two views to the constructor.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.yy.leopard.R;
import com.yy.leopard.business.space.widget.TitleTabLayout;

/**
 * Binding for the activity_gift_show layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityGiftShowBinding extends ViewDataBinding {

    @NonNull
    public final TitleTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityGiftShowBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityGiftShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGiftShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached tree whose top view loses its XML
        // layout params, since LayoutInflater needs a parent to build them.
        return ViewDataBinding.<ActivityGiftShowBinding>inflateInternal(inflater, R.layout.activity_gift_show, null, false, component);
    }

    @NonNull
    public static ActivityGiftShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGiftShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root still supplies layout params for the top view but the
        // tree is not added to it.
        return ViewDataBinding.<ActivityGiftShowBinding>inflateInternal(inflater, R.layout.activity_gift_show, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_gift_show.
     */
    public static ActivityGiftShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftShowBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<ActivityGiftShowBinding>bind(component, view, R.layout.activity_gift_show);
    }
}
