/*
 * Exposes the holder_space_label layout's LinearLayout and title TextView as public final fields,
 * and offers static inflate and bind factories that route to ViewDataBinding. Each short inflate
 * or bind overload fills in DataBindingUtil's default component and delegates to the deprecated
 * overload that takes the component explicitly. That overload hands R.layout.holder_space_label
 * and the component to the library. The concrete subclass supplies the views through the
 * constructor after mapping them out of the inflated tree.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the holder_space_label layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSpaceLabelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutLabels;

    @NonNull
    public final TextView tvLabelTitle;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderSpaceLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutLabels, TextView tvLabelTitle) {
        // _localFieldCount is the number of observed fields the base class tracks; the Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLabels = layoutLabels;
        this.tvLabelTitle = tvLabelTitle;
    }

    @NonNull
    public static HolderSpaceLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HolderSpaceLabelBinding>inflateInternal(inflater, R.layout.holder_space_label, null, false, component);
    }

    @NonNull
    public static HolderSpaceLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent supplies the root's layout params; with attachToRoot true the root is
        // also added to that parent.
        return ViewDataBinding.<HolderSpaceLabelBinding>inflateInternal(inflater, R.layout.holder_space_label, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_space_label.
     */
    public static HolderSpaceLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSpaceLabelBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<HolderSpaceLabelBinding>bind(component, view, R.layout.holder_space_label);
    }
}
