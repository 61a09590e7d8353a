/*
 * Exposes the fifteen views with ids in R.layout.activity_collection as public final fields, each
 * set once by the constructor. There are two ways to get an instance: inflate builds a new view
 * tree from the layout, and bind attaches to a tree that already exists. Every overload ends in
 * one of two ViewDataBinding calls, inflateInternal or bind, always with
 * R.layout.activity_collection, so every path uses the same layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), which stays null unless the app
 * has set one.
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
 * Holds the views of R.layout.activity_collection; ActivityCollectionBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityCollectionBinding extends ViewDataBinding {
    /**
     * Declaration order here fixes the constructor's parameter order, and a subclass must pass its
     * mapped views in that same order; btSelcet is the one Button among them.
     */
    @NonNull
    public final android.widget.Button btSelcet;
    /**
     * The three TagFlowLayout fields use the project's own widget type, so callers reach its
     * methods without a cast.
     */
    @NonNull
    public final com.yy.leopard.widget.flowlayout.TagFlowLayout flowLayoutHobby;
    @NonNull
    public final com.yy.leopard.widget.flowlayout.TagFlowLayout flowLayoutPersonality;
    @NonNull
    public final com.yy.leopard.widget.flowlayout.TagFlowLayout flowLayoutDemand;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivDemand;
    @NonNull
    public final android.widget.ImageView ivHobby;
    @NonNull
    public final android.widget.ImageView ivPersonality;
    @NonNull
    public final android.widget.RelativeLayout layoutDemand;
    @NonNull
    public final android.widget.RelativeLayout layoutHobby;
    @NonNull
    public final android.widget.RelativeLayout layoutPersonality;
    @NonNull
    public final android.widget.TextView tvDemandTip;
    @NonNull
    public final android.widget.TextView tvHobbyTip;
    @NonNull
    public final android.widget.TextView tvPersonalityTip;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * the view arguments are stored as given, with no null check.
     */
    protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btSelcet
            , com.yy.leopard.widget.flowlayout.TagFlowLayout flowLayoutHobby
            , com.yy.leopard.widget.flowlayout.TagFlowLayout flowLayoutPersonality
            , com.yy.leopard.widget.flowlayout.TagFlowLayout flowLayoutDemand
            , android.widget.ImageView ivBack
            , android.widget.ImageView ivDemand
            , android.widget.ImageView ivHobby
            , android.widget.ImageView ivPersonality
            , android.widget.RelativeLayout layoutDemand
            , android.widget.RelativeLayout layoutHobby
            , android.widget.RelativeLayout layoutPersonality
            , android.widget.TextView tvDemandTip
            , android.widget.TextView tvHobbyTip
            , android.widget.TextView tvPersonalityTip
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSelcet = btSelcet;
        this.flowLayoutHobby = flowLayoutHobby;
        this.flowLayoutPersonality = flowLayoutPersonality;
        this.flowLayoutDemand = flowLayoutDemand;
        this.ivBack = ivBack;
        this.ivDemand = ivDemand;
        this.ivHobby = ivHobby;
        this.ivPersonality = ivPersonality;
        this.layoutDemand = layoutDemand;
        this.layoutHobby = layoutHobby;
        this.layoutPersonality = layoutPersonality;
        this.tvDemandTip = tvDemandTip;
        this.tvHobbyTip = tvHobbyTip;
        this.tvPersonalityTip = tvPersonalityTip;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and the caller adds the view.
     */
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the component as a plain Object and passes it straight to
     * inflateInternal along with the layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching: the caller places binding.getRoot() itself, for example through
     * setContentView.
     */
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than creating one; the cast assumes
     * the binding found for that view is of this type.
     */
    public static ActivityCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCollectionBinding) bind(component, view, R.layout.activity_collection);
    }
}
