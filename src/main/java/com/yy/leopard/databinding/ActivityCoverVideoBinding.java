/*
 * Gives typed access to the six views with ids in R.layout.activity_cover_video: a Button, three
 * ImageViews, a RecyclerView and a TextView. The inflate overloads build the layout, and the bind
 * overloads wrap one that is already built. Every path ends in ViewDataBinding.inflateInternal or
 * bind with this layout id. Without an explicit component, DataBindingUtil.getDefaultComponent()
 * is used.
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
 * Holds the views of R.layout.activity_cover_video; ActivityCoverVideoBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityCoverVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnUpload;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivVideoCover;
    @NonNull
    public final android.widget.ImageView ivVideoIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvExamples;
    @NonNull
    public final android.widget.TextView tvRequirements;

    /**
     * Parameters follow field order, alphabetical here, which ActivityCoverVideoBindingImpl
     * matches by passing slots 6, 3, 1, 2, 5 and 4; _localFieldCount sizes the observed-field
     * table.
     */
    protected ActivityCoverVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnUpload
            , android.widget.ImageView ivClose
            , android.widget.ImageView ivVideoCover
            , android.widget.ImageView ivVideoIcon
            , androidx.recyclerview.widget.RecyclerView rvExamples
            , android.widget.TextView tvRequirements
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpload = btnUpload;
        this.ivClose = ivClose;
        this.ivVideoCover = ivVideoCover;
        this.ivVideoIcon = ivVideoIcon;
        this.rvExamples = rvExamples;
        this.tvRequirements = tvRequirements;
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ActivityCoverVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated: the component is an Object passed straight to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityCoverVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoverVideoBinding>inflateInternal(inflater, R.layout.activity_cover_video, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching; the caller places getRoot().
     */
    @NonNull
    public static ActivityCoverVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoverVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoverVideoBinding>inflateInternal(inflater, R.layout.activity_cover_video, null, false, component);
    }

    /**
     * Wraps a tree already inflated from this layout and casts the binding found to this type.
     */
    public static ActivityCoverVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes a component chosen by the caller.
     */
    @Deprecated
    public static ActivityCoverVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCoverVideoBinding) bind(component, view, R.layout.activity_cover_video);
    }
}
