/*
 * Gives typed access to the three views of fl_answer_image and to the entry points that create
 * this binding. Both short inflate overloads end in the four-argument one with DataBindingUtil's
 * default component, which calls ViewDataBinding.inflateInternal; bind instead wraps a view tree
 * already inflated from the layout. The subclass casts its slot entries and passes them to the
 * constructor in parameter order.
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
 * Base binding for fl_answer_image; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class FlAnswerImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.ImageView videoIcon;

    public FlAnswerImageBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView imageView,
            android.widget.TextView statusText,
            android.widget.ImageView videoIcon) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.statusText = statusText;
        this.videoIcon = videoIcon;
    }

    @NonNull
    public static FlAnswerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlAnswerImageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root and attachToRoot false return a detached tree, and without a parent the
        // root's layout_* attributes are not applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlAnswerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fl_answer_image, root, attachToRoot, component);
    }

    public static FlAnswerImageBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fl_answer_image, since the binding is looked
        // up by that layout id.
        return (FlAnswerImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fl_answer_image);
    }
}
