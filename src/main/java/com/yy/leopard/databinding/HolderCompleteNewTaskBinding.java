/*
 * Holds the five views of holder_complete_new_task, two images and three texts, as final fields
 * set in one constructor call. Static factories inflate the layout or bind an inflated view. The
 * short overloads all reach the deprecated four-argument inflate with the default component, which
 * calls inflateInternal with R.layout.holder_complete_new_task to build the concrete binding.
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
 * Base binding for holder_complete_new_task; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderCompleteNewTaskBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView newTaskIvClose;
    @NonNull
    public final android.widget.ImageView newTaskIvPic;
    @NonNull
    public final android.widget.TextView newTaskTvContent;
    @NonNull
    public final android.widget.TextView newTaskTvLook;
    @NonNull
    public final android.widget.TextView newTaskTvTitle;

    /**
     * Parameter order is close, pic, content, look, title. The subclass passes slots 1 to 5 in
     * this order, so reordering here requires reordering there.
     */
    public HolderCompleteNewTaskBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView newTaskIvClose,
            android.widget.ImageView newTaskIvPic,
            android.widget.TextView newTaskTvContent,
            android.widget.TextView newTaskTvLook,
            android.widget.TextView newTaskTvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.newTaskIvClose = newTaskIvClose;
        this.newTaskIvPic = newTaskIvPic;
        this.newTaskTvContent = newTaskTvContent;
        this.newTaskTvLook = newTaskTvLook;
        this.newTaskTvTitle = newTaskTvTitle;
    }

    @NonNull
    public static HolderCompleteNewTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderCompleteNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false: the root is returned without being added to any
        // ViewGroup.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderCompleteNewTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_complete_new_task, root, attachToRoot, component);
    }

    public static HolderCompleteNewTaskBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return (HolderCompleteNewTaskBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_complete_new_task);
    }
}
