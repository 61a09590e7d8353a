/*
 * Holds the eleven id-tagged views of holder_space_wonderful_six as final fields set once by the
 * constructor: a TextView, seven ImageViews, two FrameLayouts and a VideoView. Static inflate and
 * bind methods create or attach an instance for that layout. The overloads without a component
 * fetch DataBindingUtil's default and delegate to the deprecated overloads, which hand the layout
 * id to ViewDataBinding. HolderSpaceWonderfulSixBindingImpl extends this class and passes the
 * views in from its slot array in parameter order.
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
 * Binding for the holder_space_wonderful_six layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSpaceWonderfulSixBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnEdit;

    @NonNull
    public final ImageView ivPicFive;

    @NonNull
    public final ImageView ivPicFour;

    @NonNull
    public final ImageView ivPicOne;

    @NonNull
    public final ImageView ivPicThree;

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
    public HolderSpaceWonderfulSixBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnEdit, ImageView ivPicFive, ImageView ivPicFour, ImageView ivPicOne, ImageView ivPicThree, ImageView ivPicTwo, ImageView ivPlayIcon, ImageView ivVideoCover, FrameLayout layoutVideo, FrameLayout rlVideoOne, VideoView videoView) {
        // Receives 0 local fields from the implementation.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.ivPicFive = ivPicFive;
        this.ivPicFour = ivPicFour;
        this.ivPicOne = ivPicOne;
        this.ivPicThree = ivPicThree;
        this.ivPicTwo = ivPicTwo;
        this.ivPlayIcon = ivPlayIcon;
        this.ivVideoCover = ivVideoCover;
        this.layoutVideo = layoutVideo;
        this.rlVideoOne = rlVideoOne;
        this.videoView = videoView;
    }

    @NonNull
    public static HolderSpaceWonderfulSixBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceWonderfulSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a binding whose root has no parent; attaching it is left to the caller.
        return ViewDataBinding.<HolderSpaceWonderfulSixBinding>inflateInternal(inflater, R.layout.holder_space_wonderful_six, null, false, component);
    }

    @NonNull
    public static HolderSpaceWonderfulSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the given parent and flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceWonderfulSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads end on this path.
        return ViewDataBinding.<HolderSpaceWonderfulSixBinding>inflateInternal(inflater, R.layout.holder_space_wonderful_six, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_space_wonderful_six.
     */
    public static HolderSpaceWonderfulSixBinding bind(@NonNull View view) {
        // Uses the default component like the other shortcuts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSpaceWonderfulSixBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the given tree rather than inflating a new one.
        return ViewDataBinding.<HolderSpaceWonderfulSixBinding>bind(component, view, R.layout.holder_space_wonderful_six);
    }
}
