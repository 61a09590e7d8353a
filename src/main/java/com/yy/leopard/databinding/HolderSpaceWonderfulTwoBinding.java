/*
 * Exposes the seven views of the holder_space_wonderful_two layout as public fields, so a holder
 * reaches them without findViewById. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads wrap a view already
 * inflated from that layout. The class is abstract, so each call returns an instance of a
 * subclass, and that subclass's constructor hands the looked-up views to the constructor here. The
 * shorter overloads only add DataBindingUtil's default component before delegating.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the holder_space_wonderful_two layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSpaceWonderfulTwoBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnEdit;

    @NonNull
    public final ImageView ivPicTwo;

    @NonNull
    public final ImageView ivPlayIcon;

    @NonNull
    public final ImageView ivVideoCover;

    @NonNull
    public final FrameLayout layoutVideo;

    @NonNull
    public final FrameLayout rlVideoOne;

    @NonNull
    public final VideoView videoView;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderSpaceWonderfulTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnEdit, ImageView ivPicTwo, ImageView ivPlayIcon, ImageView ivVideoCover, FrameLayout layoutVideo, FrameLayout rlVideoOne, VideoView videoView) {
        // The base class keeps _localFieldCount as the number of observable fields it watches; the
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.ivPicTwo = ivPicTwo;
        this.ivPlayIcon = ivPlayIcon;
        this.ivVideoCover = ivVideoCover;
        this.layoutVideo = layoutVideo;
        this.rlVideoOne = rlVideoOne;
        this.videoView = videoView;
    }

    @NonNull
    public static HolderSpaceWonderfulTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params declared on the root of the layout file
        // are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceWonderfulTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HolderSpaceWonderfulTwoBinding>inflateInternal(inflater, R.layout.holder_space_wonderful_two, null, false, component);
    }

    @NonNull
    public static HolderSpaceWonderfulTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only builds the layout params, which suits list holders
        // whose adapter adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceWonderfulTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HolderSpaceWonderfulTwoBinding>inflateInternal(inflater, R.layout.holder_space_wonderful_two, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_space_wonderful_two.
     */
    public static HolderSpaceWonderfulTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSpaceWonderfulTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the lookup builds the binding class that matches
        // holder_space_wonderful_two.
        return ViewDataBinding.<HolderSpaceWonderfulTwoBinding>bind(component, view, R.layout.holder_space_wonderful_two);
    }
}
