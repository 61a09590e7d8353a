/*
 * Keeps the four id-bearing views of the holder_private_qa_image layout as final public fields,
 * and offers static calls that either inflate that layout or attach to a copy already inflated.
 * Every call passes R.layout.holder_private_qa_image to ViewDataBinding and casts whatever binding
 * the library builds for that layout id to this type. The subclass hands the views to the
 * constructor once per inflated root, and the fields never change after that.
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
 * Base binding for holder_private_qa_image; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderPrivateQaImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout descContainer;
    @NonNull
    public final android.widget.ImageView descPhotoView;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.ImageView photoView;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields it must track;
     * the views arrive in the order the subclass casts them from its slot array.
     */
    public HolderPrivateQaImageBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout descContainer,
            android.widget.ImageView descPhotoView,
            android.widget.TextView descText,
            android.widget.ImageView photoView) {
        super(bindingComponent, root, localFieldCount);
        this.descContainer = descContainer;
        this.descPhotoView = descPhotoView;
        this.descText = descText;
        this.photoView = photoView;
    }

    @NonNull
    public static HolderPrivateQaImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default DataBindingComponent so that callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPrivateQaImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params from a
        // container; the caller must add it to a parent itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderPrivateQaImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both other inflate overloads end here, and component may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_private_qa_image, root, attachToRoot, component);
    }

    public static HolderPrivateQaImageBinding bind(@NonNull View view) {
        // The cast rests on the layout id passed: the library builds the binding registered for
        // holder_private_qa_image.
        return (HolderPrivateQaImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_private_qa_image);
    }
}
