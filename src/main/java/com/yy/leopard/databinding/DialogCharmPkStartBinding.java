/*
 * Gives typed access to four views of R.layout.dialog_charm_pk_start, an ImageView and three
 * TextViews, through public final fields that only the constructor assigns. Callers get an
 * instance from inflate, which creates a new view tree, or from bind, which wraps an existing one.
 * Every overload ends in ViewDataBinding with this layout id. The shorter overloads first fill in
 * DataBindingUtil's default component.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the dialog_charm_pk_start layout. The views are final and assigned once in the constructor.
 */
public abstract class DialogCharmPkStartBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public DialogCharmPkStartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvContent, TextView tvSure, TextView tvTitle) {
        // The base class receives the root view and field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCharmPkStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload, which inflates with a null parent and returns the
        // tree detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCharmPkStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCharmPkStartBinding>inflateInternal(inflater, R.layout.dialog_charm_pk_start, null, false, component);
    }

    @NonNull
    public static DialogCharmPkStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true with a non-null root adds the inflated tree to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCharmPkStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCharmPkStartBinding>inflateInternal(inflater, R.layout.dialog_charm_pk_start, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from dialog_charm_pk_start.
     */
    public static DialogCharmPkStartBinding bind(@NonNull View view) {
        // The default component is fetched on each call rather than kept in a field.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCharmPkStartBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<DialogCharmPkStartBinding>bind(component, view, R.layout.dialog_charm_pk_start);
    }
}
