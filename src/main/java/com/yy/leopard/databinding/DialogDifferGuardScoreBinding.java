/*
 * Typed holder for the three images and three texts of dialog_differ_guard_score, with two
 * families of static helpers: inflate builds the layout, and bind wraps a view already built from
 * it. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * delegates to a deprecated overload that takes the component explicitly. That overload then calls
 * into ViewDataBinding with the layout id.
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
 * Binding for the dialog_differ_guard_score layout. The views are final and assigned once in the constructor.
 */
public abstract class DialogDifferGuardScoreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGuardIcon;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public DialogDifferGuardScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivGuardIcon, ImageView ivIcon, TextView tvContent, TextView tvSure, TextView tvTitle) {
        // Only the component, root and local field count go to ViewDataBinding; this layout's Impl
        // passes 0 for the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivGuardIcon = ivGuardIcon;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogDifferGuardScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated component overload, which inflates with a null parent and no
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDifferGuardScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogDifferGuardScoreBinding>inflateInternal(inflater, R.layout.dialog_differ_guard_score, null, false, component);
    }

    @NonNull
    public static DialogDifferGuardScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Works like the one-argument form but lets a parent supply layout params and optionally
        // adopt the root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDifferGuardScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDifferGuardScoreBinding>inflateInternal(inflater, R.layout.dialog_differ_guard_score, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from dialog_differ_guard_score.
     */
    public static DialogDifferGuardScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDifferGuardScoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic type argument replaces a cast, and a null component is passed on as is.
        return ViewDataBinding.<DialogDifferGuardScoreBinding>bind(component, view, R.layout.dialog_differ_guard_score);
    }
}
