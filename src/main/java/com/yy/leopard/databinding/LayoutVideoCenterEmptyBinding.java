/*
 * Exposes the tvEmpty TextView of layout_video_center_empty and provides static entry points that
 * either inflate the layout or bind an already inflated view. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the data
 * binder mapper picks the concrete binding for that id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the layout_video_center_empty layout. The views are final and assigned once in the constructor.
 */
public abstract class LayoutVideoCenterEmptyBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvEmpty;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public LayoutVideoCenterEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static LayoutVideoCenterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload, supplying the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVideoCenterEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view gets no layout params
        // from a parent.
        return ViewDataBinding.<LayoutVideoCenterEmptyBinding>inflateInternal(inflater, R.layout.layout_video_center_empty, null, false, component);
    }

    @NonNull
    public static LayoutVideoCenterEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same path as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVideoCenterEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout params for the inflated root view and, with attachToRoot true,
        // becomes its parent.
        return ViewDataBinding.<LayoutVideoCenterEmptyBinding>inflateInternal(inflater, R.layout.layout_video_center_empty, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from layout_video_center_empty.
     */
    public static LayoutVideoCenterEmptyBinding bind(@NonNull View view) {
        // Uses the default component for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutVideoCenterEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper looks up this layout id to build the concrete binding around the existing
        // view.
        return ViewDataBinding.<LayoutVideoCenterEmptyBinding>bind(component, view, R.layout.layout_video_center_empty);
    }
}
