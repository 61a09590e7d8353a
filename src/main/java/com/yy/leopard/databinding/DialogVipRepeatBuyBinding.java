/*
 * Declares the four views of the dialog_vip_repeat_buy layout as final fields and offers static
 * ways to obtain a binding: inflate a new view tree, or bind to one already inflated. Every
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to its deprecated twin, which hands R.layout.dialog_vip_repeat_buy to the base class. The
 * concrete subclass then supplies the views.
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
 * Holds the views of R.layout.dialog_vip_repeat_buy; DialogVipRepeatBuyBindingImpl fills them in from the mapped slots.
 */
public abstract class DialogVipRepeatBuyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.Button tvConfirm;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Called only by a subclass; the view arguments are stored as given, so the order the subclass
     * passes them in decides which view ends up in which field.
     */
    protected DialogVipRepeatBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivClose
            , android.widget.Button tvConfirm
            , android.widget.TextView tvContent
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogVipRepeatBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipRepeatBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with it false, root only supplies
        // layout parameters, as with LayoutInflater.
        return ViewDataBinding.<DialogVipRepeatBuyBinding>inflateInternal(inflater, R.layout.dialog_vip_repeat_buy, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVipRepeatBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipRepeatBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the new tree is detached and its root gets no layout parameters from a
        // container.
        return ViewDataBinding.<DialogVipRepeatBuyBinding>inflateInternal(inflater, R.layout.dialog_vip_repeat_buy, null, false, component);
    }

    public static DialogVipRepeatBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipRepeatBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_vip_repeat_buy.
        return (DialogVipRepeatBuyBinding) bind(component, view, R.layout.dialog_vip_repeat_buy);
    }
}
