/*
 * Exposes the thirteen views of activity_wonderful_moment as public final fields. They are three
 * ImageViews, a FrameLayout, two LinearLayouts, a LottieAnimationView, a NavigationBar, a
 * RecyclerView and four TextViews. A caller obtains the binding through inflate or bind, which
 * hand this layout's id to ViewDataBinding. The subclass then passes the mapped views to the
 * protected constructor in field order. The overloads without a component argument forward to
 * those with one, using DataBindingUtil's default component.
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
 * Holds the views of R.layout.activity_wonderful_moment; ActivityWonderfulMomentBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityWonderfulMomentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLoading;
    @NonNull
    public final android.widget.ImageView ivVideoFirstFrame;
    @NonNull
    public final android.widget.ImageView ivVideoPlay;
    @NonNull
    public final android.widget.LinearLayout layoutSaveSuccess;
    @NonNull
    public final android.widget.FrameLayout layoutSaveing;
    @NonNull
    public final android.widget.LinearLayout layoutUploading;
    /**
     * Comes from the com.airbnb.lottie library. The Impl casts slot 13 to this type.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieSave;
    /**
     * Filled from the view with id navigation_bar (slot 1), not from an id spelled after this
     * field.
     */
    @NonNull
    public final com.yy.leopard.widget.NavigationBar naviBar;
    @NonNull
    public final android.widget.TextView naviRightSave;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvMongoIds;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView tvUploadProgress;

    /**
     * Protected, so only subclasses construct it. Parameters follow the field order here, and
     * ActivityWonderfulMomentBindingImpl supplies its slots in that order, for example slot 10 for
     * ivLoading and slot 1 for naviBar.
     */
    protected ActivityWonderfulMomentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivLoading
            , android.widget.ImageView ivVideoFirstFrame
            , android.widget.ImageView ivVideoPlay
            , android.widget.LinearLayout layoutSaveSuccess
            , android.widget.FrameLayout layoutSaveing
            , android.widget.LinearLayout layoutUploading
            , com.airbnb.lottie.LottieAnimationView lottieSave
            , com.yy.leopard.widget.NavigationBar naviBar
            , android.widget.TextView naviRightSave
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView tvMongoIds
            , android.widget.TextView tvTip
            , android.widget.TextView tvUploadProgress
    ) {
        // super must come first. Each final field below is then assigned exactly once, so the
        // views never change for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
        this.ivVideoFirstFrame = ivVideoFirstFrame;
        this.ivVideoPlay = ivVideoPlay;
        this.layoutSaveSuccess = layoutSaveSuccess;
        this.layoutSaveing = layoutSaveing;
        this.layoutUploading = layoutUploading;
        this.lottieSave = lottieSave;
        this.naviBar = naviBar;
        this.naviRightSave = naviRightSave;
        this.recyclerView = recyclerView;
        this.tvMongoIds = tvMongoIds;
        this.tvTip = tvTip;
        this.tvUploadProgress = tvUploadProgress;
    }

    @NonNull
    public static ActivityWonderfulMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWonderfulMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
        // params.
        return ViewDataBinding.<ActivityWonderfulMomentBinding>inflateInternal(inflater, R.layout.activity_wonderful_moment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWonderfulMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWonderfulMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached and has no parent layout
        // params.
        return ViewDataBinding.<ActivityWonderfulMomentBinding>inflateInternal(inflater, R.layout.activity_wonderful_moment, null, false, component);
    }

    public static ActivityWonderfulMomentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWonderfulMomentBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding. The cast narrows it, assuming this
        // layout id maps to this class.
        return (ActivityWonderfulMomentBinding) bind(component, view, R.layout.activity_wonderful_moment);
    }
}
