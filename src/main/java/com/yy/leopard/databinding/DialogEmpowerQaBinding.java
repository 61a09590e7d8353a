/*
 * Exposes the close and confirm buttons, the RecyclerView, and the describe and title texts of
 * dialog_empower_qa as final fields, with static inflate and bind helpers. Both short inflate
 * overloads fill in the default component and forward to the four-argument overload. That overload
 * calls ViewDataBinding.inflateInternal with the layout id, and the binding type is inferred from
 * the return type.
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
 * Base binding for dialog_empower_qa; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogEmpowerQaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnClose;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvDescribe;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The Impl passes slots 1 to 5 in exactly this order. With four TextView parameters, a reorder
     * still compiles and silently swaps views.
     */
    public DialogEmpowerQaBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnClose,
            android.widget.TextView btnConfirm,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView tvDescribe,
            android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.recyclerView = recyclerView;
        this.tvDescribe = tvDescribe;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogEmpowerQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEmpowerQaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEmpowerQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_empower_qa, root, attachToRoot, component);
    }

    public static DialogEmpowerQaBinding bind(@NonNull View view) {
        // Unlike inflate, bind uses the default component directly, with no deprecated overload in
        // between.
        return (DialogEmpowerQaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_empower_qa);
    }
}
