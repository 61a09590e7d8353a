/*
 * Exposes the recycler view and the fail-reason text of task_ugc_fail_holder and offers static
 * ways to get a binding. The two- and three-argument inflate forms pass the default component into
 * the four-argument one. That form inflates the layout through the library with whatever component
 * it is given. bind instead attaches to a view that is already inflated, also with the default
 * component.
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
 * Base binding for task_ugc_fail_holder; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class TaskUgcFailHolderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvFailReason;

    public TaskUgcFailHolderBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView tvFailReason) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvFailReason = tvFailReason;
    }

    @NonNull
    public static TaskUgcFailHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskUgcFailHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must add the returned root to a
        // hierarchy.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskUgcFailHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.task_ugc_fail_holder, root, attachToRoot, component);
    }

    public static TaskUgcFailHolderBinding bind(@NonNull View view) {
        // The cast assumes view is the root of a task_ugc_fail_holder layout.
        return (TaskUgcFailHolderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.task_ugc_fail_holder);
    }
}
