/*
 * Holds the three views of the notice dialog layout and offers static ways to inflate or bind it.
 * Each path ends in a ViewDataBinding call with R.layout.dialog_show_notice, so the concrete
 * binding comes from the data-binding runtime.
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
 * Base binding for dialog_show_notice; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogShowNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.ImageView ivNotice;

    /**
     * DialogShowNoticeBindingImpl passes slots 1, 2 and 3 in this parameter order, which matches
     * its id table directly.
     */
    public DialogShowNoticeBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnConfirm,
            android.widget.ImageView close,
            android.widget.ImageView ivNotice) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.close = close;
        this.ivNotice = ivNotice;
    }

    @NonNull
    public static DialogShowNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShowNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must add the returned root view, and the root's
        // layout_ attributes have no parent to resolve against.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShowNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_show_notice, root, attachToRoot, component);
    }

    public static DialogShowNoticeBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_show_notice inflation.
        return (DialogShowNoticeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_show_notice);
    }
}
