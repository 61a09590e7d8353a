/*
 * Abstract binding that exposes six views of item_task_collect_content_example as final public
 * fields and offers static factories. Every inflate overload funnels into the deprecated
 * four-argument form, which calls ViewDataBinding.inflateInternal with this layout's id; bind
 * instead wraps a view that was already inflated. The subclass created by the framework decides
 * which found view goes into which field.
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
 * Base binding for item_task_collect_content_example; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ItemTaskCollectContentExampleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView nickNameView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView videoIcon;
    @NonNull
    public final android.widget.ImageView voiceView;

    /**
     * Stores each view handed over by the subclass; the fields are final, so they stay fixed for
     * the life of the binding.
     */
    public ItemTaskCollectContentExampleBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView contentText,
            android.widget.ImageView imageView,
            android.widget.TextView nickNameView,
            android.widget.TextView titleView,
            android.widget.ImageView videoIcon,
            android.widget.ImageView voiceView) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
        this.imageView = imageView;
        this.nickNameView = nickNameView;
        this.titleView = titleView;
        this.videoIcon = videoIcon;
        this.voiceView = voiceView;
    }

    @NonNull
    public static ItemTaskCollectContentExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskCollectContentExampleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated root comes back unattached for the
        // caller to place.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskCollectContentExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_collect_content_example, root, attachToRoot, component);
    }

    public static ItemTaskCollectContentExampleBinding bind(@NonNull View view) {
        // The layout id tells the binder which binding class to build for this view; the result is
        // cast to this base type.
        return (ItemTaskCollectContentExampleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_task_collect_content_example);
    }
}
