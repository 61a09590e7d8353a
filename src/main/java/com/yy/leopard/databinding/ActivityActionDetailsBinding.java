/*
 * Gathers the sixteen views of R.layout.activity_action_details into final public fields, in two
 * groups of similar types. One group is the image views, frames and text views for the "new" and
 * "hot" pairs; the other is two RecyclerViews, each with a matching SwipeRefreshLayout and
 * back-to-top image. The static inflate overloads create the tree through inflateInternal, and
 * bind wraps one that already exists. Both go through this layout's id, so the result is the
 * ActivityActionDetailsBindingImpl that fills these fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which accept any component
 * object.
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
 * Holds the views of R.layout.activity_action_details; ActivityActionDetailsBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityActionDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBackShrink;
    @NonNull
    public final android.widget.ImageView ivBackTop;
    @NonNull
    public final android.widget.ImageView ivBackTopHot;
    @NonNull
    public final android.widget.ImageView ivHot;
    @NonNull
    public final android.widget.ImageView ivNew;
    @NonNull
    public final android.widget.FrameLayout layoutHot;
    @NonNull
    public final android.widget.FrameLayout layoutNew;
    @NonNull
    public final android.widget.LinearLayout layoutShrink;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHot;
    @NonNull
    public final android.widget.RelativeLayout rlDynamicPublish;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshHot;
    @NonNull
    public final android.widget.TextView tvHot;
    @NonNull
    public final android.widget.TextView tvNew;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The sixteen view parameters must arrive in this order, which is alphabetical by field name
     * and not the layout's slot order. For example, ivBackShrink comes first but sits in slot 10,
     * and tvTitle comes last but sits in slot 11. Each value is assigned once, so later code sees
     * the same view objects for the life of the binding.
     */
    protected ActivityActionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivBackShrink
            , android.widget.ImageView ivBackTop
            , android.widget.ImageView ivBackTopHot
            , android.widget.ImageView ivHot
            , android.widget.ImageView ivNew
            , android.widget.FrameLayout layoutHot
            , android.widget.FrameLayout layoutNew
            , android.widget.LinearLayout layoutShrink
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.recyclerview.widget.RecyclerView recyclerViewHot
            , android.widget.RelativeLayout rlDynamicPublish
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshHot
            , android.widget.TextView tvHot
            , android.widget.TextView tvNew
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackShrink = ivBackShrink;
        this.ivBackTop = ivBackTop;
        this.ivBackTopHot = ivBackTopHot;
        this.ivHot = ivHot;
        this.ivNew = ivNew;
        this.layoutHot = layoutHot;
        this.layoutNew = layoutNew;
        this.layoutShrink = layoutShrink;
        this.recyclerView = recyclerView;
        this.recyclerViewHot = recyclerViewHot;
        this.rlDynamicPublish = rlDynamicPublish;
        this.swipeRefresh = swipeRefresh;
        this.swipeRefreshHot = swipeRefreshHot;
        this.tvHot = tvHot;
        this.tvNew = tvNew;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityActionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers do not need the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root and the binding's root is
        // still the layout's own top view. With false, root only supplies LayoutParams.
        return ViewDataBinding.<ActivityActionDetailsBinding>inflateInternal(inflater, R.layout.activity_action_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityActionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the top view's layout_ attributes are not turned into
        // LayoutParams until it is added to a container.
        return ViewDataBinding.<ActivityActionDetailsBinding>inflateInternal(inflater, R.layout.activity_action_details, null, false, component);
    }

    public static ActivityActionDetailsBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_action_details layout. If that root
        // already carries a binding, that binding is returned.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the looked-up binding for this layout id to this type.
        return (ActivityActionDetailsBinding) bind(component, view, R.layout.activity_action_details);
    }
}
