/*
 * Exposes the four id'd views of dialog_new_hand_welfare as final fields and offers static inflate
 * and bind entry points, all of which use the default binding component. The layout id passed to
 * inflateInternal and bind lets the library's mapper pick the concrete subclass, which fills the
 * fields from its slot array. Callers then read the fields directly, since the layout declares no
 * binding variables.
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
 * Binding of R.layout.dialog_new_hand_welfare: the new user's welfare (diamonds, free video calls) and its button.
 */
public abstract class DialogNewHandWelfareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvDiamondNum;

    @NonNull
    public final android.widget.TextView tvVideoTimes;

    /**
     * The fields are set only here and never change. The subclass passes views cast from mapped
     * slots, so the argument order must match this parameter order.
     */
    public DialogNewHandWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivClose
            , android.widget.TextView tvConfirm
            , android.widget.TextView tvDiamondNum
            , android.widget.TextView tvVideoTimes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvDiamondNum = tvDiamondNum;
        this.tvVideoTimes = tvVideoTimes;
    }

    @NonNull
    public static DialogNewHandWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogNewHandWelfareBinding>inflateInternal(inflater, R.layout.dialog_new_hand_welfare, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewHandWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false leaves the new tree detached. Its root element's layout_
        // attributes get no LayoutParams until the caller adds the view to a parent.
        return ViewDataBinding.<DialogNewHandWelfareBinding>inflateInternal(inflater, R.layout.dialog_new_hand_welfare, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNewHandWelfareBinding bind(@NonNull View view) {
        return (DialogNewHandWelfareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_new_hand_welfare);
    }
}
