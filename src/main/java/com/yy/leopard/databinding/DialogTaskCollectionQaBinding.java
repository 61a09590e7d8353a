/*
 * Holds six views of the collection-QA dialog and offers static ways to inflate or bind
 * R.layout.dialog_task_collection_qa. The one- and three-argument inflate pass the default
 * DataBindingComponent to a deprecated overload, which calls ViewDataBinding.inflateInternal. bind
 * goes directly to ViewDataBinding.bind with the same layout id. The fields are final and set once
 * in the constructor.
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
 * Base binding for dialog_task_collection_qa; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogTaskCollectionQaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llAppraise;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvLevel;
    @NonNull
    public final android.widget.TextView tvPercent;
    @NonNull
    public final android.widget.TextView tvStartContent;

    /**
     * The constructor is public, but the fields are final, so each view is set here once and never
     * replaced. Parameters are in alphabetical field order, and callers must pass views in that
     * order.
     */
    public DialogTaskCollectionQaBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.LinearLayout llAppraise,
            android.widget.TextView tvAction,
            android.widget.TextView tvLevel,
            android.widget.TextView tvPercent,
            android.widget.TextView tvStartContent) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.llAppraise = llAppraise;
        this.tvAction = tvAction;
        this.tvLevel = tvLevel;
        this.tvPercent = tvPercent;
        this.tvStartContent = tvStartContent;
    }

    @NonNull
    public static DialogTaskCollectionQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTaskCollectionQaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the returned root view is unattached, and the caller adds it.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTaskCollectionQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_task_collection_qa, root, attachToRoot, component);
    }

    public static DialogTaskCollectionQaBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_task_collection_qa inflation; the cast relies on
        // the runtime returning this binding type for that id.
        return (DialogTaskCollectionQaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_task_collection_qa);
    }
}
