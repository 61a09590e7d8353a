/*
 * Holds the confirm text, close image and content text views of dialog_task_live_notice as final
 * fields and provides static factories for the binding. The inflate overloads all reach the
 * four-argument form, which passes the layout id to ViewDataBinding.inflateInternal. The two short
 * forms supply the default component. bind wraps a view tree that was already inflated from the
 * same layout.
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
 * Base binding for dialog_task_live_notice; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogTaskLiveNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Stores each view once. The field order here must match the slot order the subclass uses when
     * it casts its bindings array.
     */
    public DialogTaskLiveNoticeBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnConfirm,
            android.widget.ImageView close,
            android.widget.TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.close = close;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogTaskLiveNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTaskLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false, so the caller receives a detached root and
        // must attach it.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTaskLiveNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_task_live_notice, root, attachToRoot, component);
    }

    public static DialogTaskLiveNoticeBinding bind(@NonNull View view) {
        return (DialogTaskLiveNoticeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_task_live_notice);
    }
}
