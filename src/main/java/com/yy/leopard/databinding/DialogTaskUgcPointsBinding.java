/*
 * Holds the cancel, confirm and points text views of dialog_task_ugc_points as final fields and
 * offers static factories for the binding. The inflate overloads all end in the four-argument
 * form, which passes the layout id to ViewDataBinding.inflateInternal. The short forms fill in the
 * default component. bind wraps a view tree already inflated from the same layout and casts the
 * result to this type.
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
 * Base binding for dialog_task_ugc_points; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogTaskUgcPointsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvPoints;

    /**
     * The three views arrive in slot order from the subclass and are stored once, and
     * localFieldCount goes to the superclass.
     */
    public DialogTaskUgcPointsBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView tvCancel,
            android.widget.TextView tvConfirm,
            android.widget.TextView tvPoints) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvPoints = tvPoints;
    }

    @NonNull
    public static DialogTaskUgcPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTaskUgcPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the root comes back unattached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTaskUgcPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_task_ugc_points, root, attachToRoot, component);
    }

    public static DialogTaskUgcPointsBinding bind(@NonNull View view) {
        return (DialogTaskUgcPointsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_task_ugc_points);
    }
}
