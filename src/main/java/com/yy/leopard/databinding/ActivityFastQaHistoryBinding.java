/*
 * Exposes the history layout's RecyclerView and an included title bar. The title bar arrives as
 * its own LayoutCommonTitleBarBinding rather than a plain view, so callers reach its views through
 * that nested binding. Bindings are made by inflating activity_fast_qa_history or by binding an
 * existing root. Both use the default component unless the deprecated overload receives one.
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
 * Base binding for activity_fast_qa_history; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivityFastQaHistoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A nested binding for the included layout; the subclass registers it as contained within this
     * binding.
     */
    @NonNull
    public final com.yy.leopard.databinding.LayoutCommonTitleBarBinding titleBar;

    /**
     * The subclass passes slot 1 as the list and slot 2 as the included title-bar binding.
     */
    public ActivityFastQaHistoryBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.yy.leopard.databinding.LayoutCommonTitleBarBinding titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityFastQaHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFastQaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFastQaHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fast_qa_history, root, attachToRoot, component);
    }

    public static ActivityFastQaHistoryBinding bind(@NonNull View view) {
        return (ActivityFastQaHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fast_qa_history);
    }
}
