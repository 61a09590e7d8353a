/*
 * Holds typed references to the three views of holder_space_family: ivFamilyIcon, layoutFamily and
 * tvFamilyName. Callers get an instance by inflating R.layout.holder_space_family or by binding a
 * view already inflated from it. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call into
 * ViewDataBinding. The subclass passes the views to the constructor in field-name order.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the holder_space_family layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSpaceFamilyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFamilyIcon;

    @NonNull
    public final LinearLayout layoutFamily;

    @NonNull
    public final TextView tvFamilyName;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderSpaceFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFamilyIcon, LinearLayout layoutFamily, TextView tvFamilyName) {
        // Gives ViewDataBinding the count of observable local fields. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFamilyIcon = ivFamilyIcon;
        this.layoutFamily = layoutFamily;
        this.tvFamilyName = tvFamilyName;
    }

    @NonNull
    public static HolderSpaceFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must attach the root view.
        return ViewDataBinding.<HolderSpaceFamilyBinding>inflateInternal(inflater, R.layout.holder_space_family, null, false, component);
    }

    @NonNull
    public static HolderSpaceFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null, the inflated view takes its layout params, and with attachToRoot
        // true it is also added to root.
        return ViewDataBinding.<HolderSpaceFamilyBinding>inflateInternal(inflater, R.layout.holder_space_family, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_space_family.
     */
    public static HolderSpaceFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSpaceFamilyBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the layout id to make the library build this layout's binding for view.
        return ViewDataBinding.<HolderSpaceFamilyBinding>bind(component, view, R.layout.holder_space_family);
    }
}
