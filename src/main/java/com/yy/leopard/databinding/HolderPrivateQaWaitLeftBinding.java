/*
 * Keeps the two ImageViews of holder_private_qa_wait_left, an avatar and a waiting image, as final
 * fields, and offers static calls to inflate that layout or attach to a copy already inflated. All
 * paths hand R.layout.holder_private_qa_wait_left to ViewDataBinding and cast what the library
 * builds for that id to this type. The constructor sets both views once per inflated root.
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
 * Base binding for holder_private_qa_wait_left; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderPrivateQaWaitLeftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivWaiting;

    /**
     * localFieldCount is forwarded as the number of observed fields, and the two views are kept in
     * the order given.
     */
    public HolderPrivateQaWaitLeftBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivAvatar,
            android.widget.ImageView ivWaiting) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivWaiting = ivWaiting;
    }

    @NonNull
    public static HolderPrivateQaWaitLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPrivateQaWaitLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller has to attach the returned root itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderPrivateQaWaitLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The common end point of the inflate overloads; component may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_private_qa_wait_left, root, attachToRoot, component);
    }

    public static HolderPrivateQaWaitLeftBinding bind(@NonNull View view) {
        // The cast rests on the library building the binding registered for
        // holder_private_qa_wait_left.
        return (HolderPrivateQaWaitLeftBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_private_qa_wait_left);
    }
}
