/*
 * Holds typed references to the cover ImageView and the VideoView of the holder_cover_video_play
 * layout, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.holder_cover_video_play. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so its fields are filled only when
 * a subclass constructor passes in the views it looked up.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the holder_cover_video_play layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderCoverVideoPlayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final VideoView videoView;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderCoverVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, VideoView videoView) {
        // The super call must come first in Java; _localFieldCount sizes the observable tracking
        // inside ViewDataBinding, and a layout with no observables passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.videoView = videoView;
    }

    @NonNull
    public static HolderCoverVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
        // false, so the new root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderCoverVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HolderCoverVideoPlayBinding>inflateInternal(inflater, R.layout.holder_cover_video_play, null, false, component);
    }

    @NonNull
    public static HolderCoverVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root must be non-null, because there is no parent to attach the
        // new view to otherwise.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderCoverVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HolderCoverVideoPlayBinding>inflateInternal(inflater, R.layout.holder_cover_video_play, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_cover_video_play.
     */
    public static HolderCoverVideoPlayBinding bind(@NonNull View view) {
        // Only the component differs from the two-argument form, so both paths check the view
        // against the same layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderCoverVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<HolderCoverVideoPlayBinding>bind(component, view, R.layout.holder_cover_video_play);
    }
}
