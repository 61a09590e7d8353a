/*
 * Keeps the avatar ImageView and content TextView of holder_private_qa_text_right as final fields,
 * and offers static calls to inflate that layout or attach to a copy already inflated. Every path
 * gives R.layout.holder_private_qa_text_right to ViewDataBinding and casts what the library builds
 * for that id to this type. Both views are fixed by the constructor once per inflated root.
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
 * Base binding for holder_private_qa_text_right; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderPrivateQaTextRightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * localFieldCount is forwarded as the number of observed fields, and the views are stored in
     * the order they arrive.
     */
    public HolderPrivateQaTextRightBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivAvatar,
            android.widget.TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
    }

    @NonNull
    public static HolderPrivateQaTextRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPrivateQaTextRightBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left unattached and without container layout params.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderPrivateQaTextRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The shared end point of the inflate overloads; component may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_private_qa_text_right, root, attachToRoot, component);
    }

    public static HolderPrivateQaTextRightBinding bind(@NonNull View view) {
        // Relies on the library building the binding registered for holder_private_qa_text_right
        // before casting.
        return (HolderPrivateQaTextRightBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_private_qa_text_right);
    }
}
