/*
 * Holds the close image and confirm text view of dialog_task_man_auth as final fields and builds
 * the binding by inflating that layout or by binding a view already inflated from it. Each short
 * inflate overload supplies the default component and delegates to the four-argument one, which
 * passes the layout id to ViewDataBinding.inflateInternal.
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
 * Base binding for dialog_task_man_auth; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogTaskManAuthBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * The superclass gets localFieldCount, and the two views are stored in the order the subclass
     * passes them.
     */
    public DialogTaskManAuthBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogTaskManAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTaskManAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root that the caller must
        // attach.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTaskManAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_task_man_auth, root, attachToRoot, component);
    }

    public static DialogTaskManAuthBinding bind(@NonNull View view) {
        return (DialogTaskManAuthBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_task_man_auth);
    }
}
