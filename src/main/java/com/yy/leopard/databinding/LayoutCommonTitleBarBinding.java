/*
 * Holds the ImageView backView and TextView titleText of layout_common_title_bar as final fields,
 * set once by the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. bind wraps an existing root using the default component. Both paths return the
 * mapper's binding for the layout, typed as this class.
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
 * Base binding for layout_common_title_bar; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class LayoutCommonTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * backView comes before titleText; their types differ, so a swap would not compile.
     * localFieldCount is forwarded unchanged.
     */
    public LayoutCommonTitleBarBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView backView,
            android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backView = backView;
        this.titleText = titleText;
    }

    @NonNull
    public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent, not attached, and the root's layout_* attributes are not
        // resolved against a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other overloads funnel here, so this is the single place the layout id is used for
     * inflation.
     */
    @Deprecated
    @NonNull
    public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_title_bar, root, attachToRoot, component);
    }

    public static LayoutCommonTitleBarBinding bind(@NonNull View view) {
        // The cast expects the view to be a root of layout_common_title_bar.
        return (LayoutCommonTitleBarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_common_title_bar);
    }
}
