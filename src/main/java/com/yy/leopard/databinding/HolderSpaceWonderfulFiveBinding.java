/*
 * Exposes ten views of the holder_space_wonderful_five layout, six ImageViews, two FrameLayouts, a
 * TextView and a VideoView, as public final fields, with static inflate and bind factories over
 * ViewDataBinding. The short overloads add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those give R.layout.holder_space_wonderful_five and the component to the
 * library. The fields are set once, in the constructor, from views that the concrete subclass maps
 * out of the tree.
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
 * Binding for the holder_space_wonderful_five layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSpaceWonderfulFiveBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPicFour;

    @NonNull
    public final ImageView ivPicOne;

    @NonNull
    public final ImageView ivPicThree;

    @NonNull
    public final ImageView ivPicTwo;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivVideoCover;

    @NonNull
    public final FrameLayout layoutVideo;

    @NonNull
    public final FrameLayout rlVideoOne;

    @NonNull
    public final TextView tvUpload;

    @NonNull
    public final VideoView videoView;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderSpaceWonderfulFiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPicFour, ImageView ivPicOne, ImageView ivPicThree, ImageView ivPicTwo, ImageView ivPlay, ImageView ivVideoCover, FrameLayout layoutVideo, FrameLayout rlVideoOne, TextView tvUpload, VideoView videoView) {
        // Parameters follow field-name order, so ivPicFour comes before ivPicOne and ivPicTwo is
        // last of the ivPic views; a subclass passing views by position must keep that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicFour = ivPicFour;
        this.ivPicOne = ivPicOne;
        this.ivPicThree = ivPicThree;
        this.ivPicTwo = ivPicTwo;
        this.ivPlay = ivPlay;
        this.ivVideoCover = ivVideoCover;
        this.layoutVideo = layoutVideo;
        this.rlVideoOne = rlVideoOne;
        this.tvUpload = tvUpload;
        this.videoView = videoView;
    }

    @NonNull
    public static HolderSpaceWonderfulFiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload, passing the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceWonderfulFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false give a detached root without parent layout params.
        return ViewDataBinding.<HolderSpaceWonderfulFiveBinding>inflateInternal(inflater, R.layout.holder_space_wonderful_five, null, false, component);
    }

    @NonNull
    public static HolderSpaceWonderfulFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceWonderfulFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent supplies the root's layout params; attachToRoot true also adds the
        // root as its child.
        return ViewDataBinding.<HolderSpaceWonderfulFiveBinding>inflateInternal(inflater, R.layout.holder_space_wonderful_five, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_space_wonderful_five.
     */
    public static HolderSpaceWonderfulFiveBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSpaceWonderfulFiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds for the view.
        return ViewDataBinding.<HolderSpaceWonderfulFiveBinding>bind(component, view, R.layout.holder_space_wonderful_five);
    }
}
