/*
 * Exposes the holder_space_signature layout's LinearLayout and two TextViews as public final
 * fields, alongside static inflate and bind factories built on ViewDataBinding. Each short
 * overload fills in DataBindingUtil's default component and delegates to its deprecated twin. The
 * twin gives R.layout.holder_space_signature and the component to the library. Field values arrive
 * once, through the constructor, from the concrete subclass that maps them.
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
 * Binding for the holder_space_signature layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSpaceSignatureBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutTags;

    @NonNull
    public final TextView tvSignature;

    @NonNull
    public final TextView tvSignatureTitle;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderSpaceSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutTags, TextView tvSignature, TextView tvSignatureTitle) {
        // Parameters sort by field name, so layoutTags comes first although the Impl maps it to
        // slot 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTags = layoutTags;
        this.tvSignature = tvSignature;
        this.tvSignatureTitle = tvSignatureTitle;
    }

    @NonNull
    public static HolderSpaceSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that has no parent layout
        // params.
        return ViewDataBinding.<HolderSpaceSignatureBinding>inflateInternal(inflater, R.layout.holder_space_signature, null, false, component);
    }

    @NonNull
    public static HolderSpaceSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent, its layout params apply to the root; attachToRoot true also adds the root
        // to that parent.
        return ViewDataBinding.<HolderSpaceSignatureBinding>inflateInternal(inflater, R.layout.holder_space_signature, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_space_signature.
     */
    public static HolderSpaceSignatureBinding bind(@NonNull View view) {
        // Falls back to the default component, which is null until one is set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSpaceSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<HolderSpaceSignatureBinding>bind(component, view, R.layout.holder_space_signature);
    }
}
