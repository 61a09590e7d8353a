/*
 * Exposes the three views of the holder_space_privacy layout, a LinearLayout, a RecyclerView and a
 * title TextView, as public final fields. Static inflate and bind factories route to
 * ViewDataBinding. Each short overload adds DataBindingUtil's default component and forwards to
 * the deprecated overload, which takes the component explicitly and passes
 * R.layout.holder_space_privacy to the library. The concrete subclass supplies the views through
 * the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;

/**
 * Binding for the holder_space_privacy layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSpacePrivacyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutPrivacy;

    @NonNull
    public final RecyclerView recyclerPrivacy;

    @NonNull
    public final TextView tvPrivacyTitle;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderSpacePrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutPrivacy, RecyclerView recyclerPrivacy, TextView tvPrivacyTitle) {
        // Must run before the field stores, as Java requires; _localFieldCount is the number of
        // observed fields, and the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPrivacy = layoutPrivacy;
        this.recyclerPrivacy = recyclerPrivacy;
        this.tvPrivacyTitle = tvPrivacyTitle;
    }

    @NonNull
    public static HolderSpacePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpacePrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the root comes back detached, with no parent-derived
        // layout params.
        return ViewDataBinding.<HolderSpacePrivacyBinding>inflateInternal(inflater, R.layout.holder_space_privacy, null, false, component);
    }

    @NonNull
    public static HolderSpacePrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpacePrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HolderSpacePrivacyBinding>inflateInternal(inflater, R.layout.holder_space_privacy, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_space_privacy.
     */
    public static HolderSpacePrivacyBinding bind(@NonNull View view) {
        // Passes the default component, which is null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSpacePrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<HolderSpacePrivacyBinding>bind(component, view, R.layout.holder_space_privacy);
    }
}
