/*
 * Exposes the sixteen views of R.layout.layout_33_1v1_rich_media as public final fields: eight
 * ImageViews, a LinearLayout, a FrameLayout, two ProgressBars, three TextViews and a
 * VideoPlayerView. A subclass locates these views and passes them in once through the constructor.
 * Callers get an instance in one of two ways: an inflate overload, all of which end in
 * ViewDataBinding.inflateInternal with this layout id, or bind on an existing root through
 * ViewDataBinding.bind with the default component. Either way, the object returned is the binding
 * the data binding mapper creates for this layout, typed as this class.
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
 * Base binding for layout_33_1v1_rich_media; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class Layout331v1RichMediaBinding extends ViewDataBinding {
    /**
     * Every field is final and is set only in the constructor, so it keeps the view found at
     * inflate or bind time for the life of this binding. Swapping a view in the tree afterwards
     * does not update the field.
     */
    @NonNull
    public final android.widget.ImageView ivFirstFrame;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.ImageView ivRichMediaImage;
    @NonNull
    public final android.widget.ImageView ivRichMediaVoice;
    @NonNull
    public final android.widget.ImageView ivVideoCover;
    @NonNull
    public final android.widget.ImageView ivVideoPlay;
    @NonNull
    public final android.widget.ImageView ivVoice;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.FrameLayout layoutVideo;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.widget.ProgressBar pbVideoLoading;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvRichMediaText;
    @NonNull
    public final android.widget.TextView tvRichMediaVoiceTime;
    @NonNull
    public final com.yy.leopard.widget.videoplayermanager.ui.VideoPlayerView videoPlayer;

    /**
     * Parameters follow the field order. Eight of them are ImageViews and three are TextViews, so
     * passing two of the same type in swapped positions still compiles and silently crosses the
     * fields. localFieldCount goes unchanged to ViewDataBinding.
     */
    public Layout331v1RichMediaBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivFirstFrame,
            android.widget.ImageView ivImage,
            android.widget.ImageView ivPlay,
            android.widget.ImageView ivRichMediaImage,
            android.widget.ImageView ivRichMediaVoice,
            android.widget.ImageView ivVideoCover,
            android.widget.ImageView ivVideoPlay,
            android.widget.ImageView ivVoice,
            android.widget.LinearLayout layoutContent,
            android.widget.FrameLayout layoutVideo,
            android.widget.ProgressBar pbLoading,
            android.widget.ProgressBar pbVideoLoading,
            android.widget.TextView tvContent,
            android.widget.TextView tvRichMediaText,
            android.widget.TextView tvRichMediaVoiceTime,
            com.yy.leopard.widget.videoplayermanager.ui.VideoPlayerView videoPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.ivFirstFrame = ivFirstFrame;
        this.ivImage = ivImage;
        this.ivPlay = ivPlay;
        this.ivRichMediaImage = ivRichMediaImage;
        this.ivRichMediaVoice = ivRichMediaVoice;
        this.ivVideoCover = ivVideoCover;
        this.ivVideoPlay = ivVideoPlay;
        this.ivVoice = ivVoice;
        this.layoutContent = layoutContent;
        this.layoutVideo = layoutVideo;
        this.pbLoading = pbLoading;
        this.pbVideoLoading = pbVideoLoading;
        this.tvContent = tvContent;
        this.tvRichMediaText = tvRichMediaText;
        this.tvRichMediaVoiceTime = tvRichMediaVoiceTime;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Supplies DataBindingUtil's default component, so any component-based binding adapters come
     * from whatever was set there globally.
     */
    @NonNull
    public static Layout331v1RichMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false returns the root detached, and LayoutInflater does not
     * resolve the root's layout_* attributes against any parent; the caller adds it to a hierarchy
     * later.
     */
    @NonNull
    public static Layout331v1RichMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other two overloads delegate here, so inflation for this class happens in one place;
     * this form lets the caller pass a component other than the default.
     */
    @Deprecated
    @NonNull
    public static Layout331v1RichMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so its result is typed as this class by inference, with no
        // explicit cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_33_1v1_rich_media, root, attachToRoot, component);
    }

    /**
     * The mapper picks the binding by layout id and the result is cast to this class, so the view
     * is expected to be a root of layout_33_1v1_rich_media.
     */
    public static Layout331v1RichMediaBinding bind(@NonNull View view) {
        return (Layout331v1RichMediaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_33_1v1_rich_media);
    }
}
