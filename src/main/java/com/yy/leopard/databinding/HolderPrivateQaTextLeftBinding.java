/*
 * Keeps the avatar ImageView and content TextView of holder_private_qa_text_left as final fields,
 * and offers static calls to inflate that layout or attach to a copy already inflated. All paths
 * hand R.layout.holder_private_qa_text_left to ViewDataBinding and cast what the library builds
 * for that id to this type. The subclass passes both views to the constructor once per inflated
 * root.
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
 * Base binding for holder_private_qa_text_left; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderPrivateQaTextLeftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * The views are stored in the order given; localFieldCount is forwarded as the number of
     * observed fields.
     */
    public HolderPrivateQaTextLeftBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivAvatar,
            android.widget.TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
    }

    @NonNull
    public static HolderPrivateQaTextLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPrivateQaTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the caller must place the root itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderPrivateQaTextLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_private_qa_text_left, root, attachToRoot, component);
    }

    public static HolderPrivateQaTextLeftBinding bind(@NonNull View view) {
        // The cast depends on the library building the binding registered for
        // holder_private_qa_text_left.
        return (HolderPrivateQaTextLeftBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_private_qa_text_left);
    }
}
