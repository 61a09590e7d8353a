/*
 * Holds the confirm and content text views of dialog_task_ugc_tips and builds the binding by
 * inflating that layout or by binding a view already inflated from it. The short inflate overloads
 * supply the default component and defer to the four-argument form, which passes the layout id to
 * ViewDataBinding.inflateInternal. The constructor stores the views a subclass passes in.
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
 * Base binding for dialog_task_ugc_tips; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class DialogTaskUgcTipsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * The views come in the subclass's slot order, and localFieldCount is passed straight to the
     * superclass.
     */
    public DialogTaskUgcTipsBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView tvConfirm,
            android.widget.TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogTaskUgcTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTaskUgcTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTaskUgcTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_task_ugc_tips, root, attachToRoot, component);
    }

    public static DialogTaskUgcTipsBinding bind(@NonNull View view) {
        // Binds an existing tree with the default component. The cast assumes the view was
        // inflated from dialog_task_ugc_tips.
        return (DialogTaskUgcTipsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_task_ugc_tips);
    }
}
