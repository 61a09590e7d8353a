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
import com.yy.leopard.R;

/**
 * Binding for the dialog_ali_info_check layout. The views are final and assigned once in the constructor.
 */
public abstract class DialogAliInfoCheckBinding extends ViewDataBinding {

    @NonNull
    public final View bg;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvInfo;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public DialogAliInfoCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, ImageView close, TextView tvConfirm, TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.close = close;
        this.tvConfirm = tvConfirm;
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static DialogAliInfoCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAliInfoCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAliInfoCheckBinding>inflateInternal(inflater, R.layout.dialog_ali_info_check, null, false, component);
    }

    @NonNull
    public static DialogAliInfoCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAliInfoCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAliInfoCheckBinding>inflateInternal(inflater, R.layout.dialog_ali_info_check, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from dialog_ali_info_check.
     */
    public static DialogAliInfoCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAliInfoCheckBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<DialogAliInfoCheckBinding>bind(component, view, R.layout.dialog_ali_info_check);
    }
}
