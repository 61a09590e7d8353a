/*
 * Keeps the five id-bearing views of holder_private_qa_video as final fields: a cover image, a
 * progress bar, two ImageViews for play controls and the app's VideoPlayerView. It also offers
 * static calls to inflate that layout or attach to a copy already inflated. Each path gives
 * R.layout.holder_private_qa_video to ViewDataBinding and casts what the library builds for that
 * id to this type. The subclass passes all five views to the constructor once per inflated root,
 * and none is reassigned afterwards.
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
 * Base binding for holder_private_qa_video; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderPrivateQaVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.ProgressBar loadingView;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final android.widget.ImageView playIcon;
    @NonNull
    public final com.yy.leopard.widget.videoplayermanager.ui.VideoPlayerView videoPlayer;

    /**
     * The views are stored in the order the subclass casts them from slots 1 to 5; localFieldCount
     * is forwarded as the number of observed fields.
     */
    public HolderPrivateQaVideoBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView coverImage,
            android.widget.ProgressBar loadingView,
            android.widget.ImageView playButton,
            android.widget.ImageView playIcon,
            com.yy.leopard.widget.videoplayermanager.ui.VideoPlayerView videoPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.loadingView = loadingView;
        this.playButton = playButton;
        this.playIcon = playIcon;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static HolderPrivateQaVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPrivateQaVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached and without container
        // layout params.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderPrivateQaVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_private_qa_video, root, attachToRoot, component);
    }

    public static HolderPrivateQaVideoBinding bind(@NonNull View view) {
        // The cast holds because the library builds the binding registered for this layout id.
        return (HolderPrivateQaVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_private_qa_video);
    }
}
