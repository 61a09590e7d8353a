/*
 * Exposes the close image, recycler view, send text and task-name text of dialog_recommend_task as
 * final fields, and offers static ways to inflate the layout or bind a root that already exists.
 * The overloads without a component fill in DataBindingUtil's default one and forward to the
 * versions that take a component. Those versions call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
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
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;

/**
 * Binding for the dialog_recommend_task layout. The views are final and assigned once in the constructor.
 */
public abstract class DialogRecommendTaskBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    /**
     * The binding sets no adapter or layout manager here; until the caller sets them, the list
     * shows no items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTaskName;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public DialogRecommendTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView recyclerView, TextView tvSend, TextView tvTaskName) {
        // Each view is stored once; the fields are final and cannot be swapped later.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvSend = tvSend;
        this.tvTaskName = tvTaskName;
    }

    @NonNull
    public static DialogRecommendTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRecommendTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same call as the four-argument inflate, but with no parent.
        return ViewDataBinding.<DialogRecommendTaskBinding>inflateInternal(inflater, R.layout.dialog_recommend_task, null, false, component);
    }

    @NonNull
    public static DialogRecommendTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to the parent during inflation, and the binding
        // still refers to the layout's own root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRecommendTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRecommendTaskBinding>inflateInternal(inflater, R.layout.dialog_recommend_task, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from dialog_recommend_task.
     */
    public static DialogRecommendTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRecommendTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base binding found for the view to this type, using this layout id.
        return ViewDataBinding.<DialogRecommendTaskBinding>bind(component, view, R.layout.dialog_recommend_task);
    }
}
