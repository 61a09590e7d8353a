/*
 * Keeps references to the six views of holder_fast_qa_task_image: ImageViews for choosing, showing
 * and tagging an image or video, and TextViews for the choose label, the send action and the
 * title. The constructor stores the views in the order a subclass passes them from its mapped
 * array. The static factories give a typed binding by inflating the layout or binding an existing
 * view of it.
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
 * Base binding for holder_fast_qa_task_image; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderFastQaTaskImageBinding extends ViewDataBinding {
    /**
     * ImageView from the iv_choose_image slot.
     */
    @NonNull
    public final android.widget.ImageView ivChooseImage;
    /**
     * ImageView from the iv_image slot.
     */
    @NonNull
    public final android.widget.ImageView ivImage;
    /**
     * ImageView from the iv_video_tag slot.
     */
    @NonNull
    public final android.widget.ImageView ivVideoTag;
    @NonNull
    public final android.widget.TextView tvChooseImage;
    @NonNull
    public final android.widget.TextView tvSendImage;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameter order must match the slot order used by the subclass's casts, or views land in the
     * wrong fields.
     */
    public HolderFastQaTaskImageBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivChooseImage,
            android.widget.ImageView ivImage,
            android.widget.ImageView ivVideoTag,
            android.widget.TextView tvChooseImage,
            android.widget.TextView tvSendImage,
            android.widget.TextView tvTitle) {
        // The parent records the root and the field count before the views are stored.
        super(bindingComponent, root, localFieldCount);
        this.ivChooseImage = ivChooseImage;
        this.ivImage = ivImage;
        this.ivVideoTag = ivVideoTag;
        this.tvChooseImage = tvChooseImage;
        this.tvSendImage = tvSendImage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static HolderFastQaTaskImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderFastQaTaskImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; attaching the root is left to the caller.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderFastQaTaskImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads reach this call with the same layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_fast_qa_task_image, root, attachToRoot, component);
    }

    public static HolderFastQaTaskImageBinding bind(@NonNull View view) {
        // Returns the binding for an existing view of this layout, cast to this type.
        return (HolderFastQaTaskImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_fast_qa_task_image);
    }
}
