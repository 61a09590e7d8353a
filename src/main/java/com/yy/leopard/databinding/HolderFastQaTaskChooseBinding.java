/*
 * Keeps references to the two views of holder_fast_qa_task_choose, a LinearLayout of options and a
 * send TextView. It offers static inflate and bind factories for that layout. The inflate
 * overloads differ only in the parent, the attach flag and the component, and all of them call
 * inflateInternal with the same layout id.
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
 * Base binding for holder_fast_qa_task_choose; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderFastQaTaskChooseBinding extends ViewDataBinding {
    /**
     * LinearLayout from the layout_options slot, fixed once constructed.
     */
    @NonNull
    public final android.widget.LinearLayout layoutOptions;
    /**
     * TextView from the tv_send slot, fixed once constructed.
     */
    @NonNull
    public final android.widget.TextView tvSend;

    public HolderFastQaTaskChooseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout layoutOptions,
            android.widget.TextView tvSend) {
        // A subclass passes 0 here, so the parent tracks no observable fields.
        super(bindingComponent, root, localFieldCount);
        this.layoutOptions = layoutOptions;
        this.tvSend = tvSend;
    }

    @NonNull
    public static HolderFastQaTaskChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderFastQaTaskChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither a parent nor attaching; the caller places the returned root itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderFastQaTaskChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The single point where this layout's id is used to inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_fast_qa_task_choose, root, attachToRoot, component);
    }

    public static HolderFastQaTaskChooseBinding bind(@NonNull View view) {
        // Casts the binding found for an existing view of this layout.
        return (HolderFastQaTaskChooseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_fast_qa_task_choose);
    }
}
