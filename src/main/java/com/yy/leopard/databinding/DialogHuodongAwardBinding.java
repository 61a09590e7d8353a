/*
 * Base binding for dialog_huodong_award, with four public view fields and six static factories.
 * Each non-deprecated factory feeds the default component into a deprecated overload that takes an
 * explicit component. Only those deprecated overloads call inflateInternal or bind, so both layers
 * reach the same layout id.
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
 * Holds the views of R.layout.dialog_huodong_award; DialogHuodongAwardBindingImpl fills them in from the mapped slots.
 */
public abstract class DialogHuodongAwardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivHuodongAwardRule;
    @NonNull
    public final android.widget.TextView tvAwardNumber;
    @NonNull
    public final android.widget.TextView tvAwardTip;
    @NonNull
    public final android.widget.TextView tvHuodongAwardBtn;

    /**
     * Views come in the base class's field order; the subclass picks the matching slots out of its
     * mapped array.
     */
    protected DialogHuodongAwardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivHuodongAwardRule
            , android.widget.TextView tvAwardNumber
            , android.widget.TextView tvAwardTip
            , android.widget.TextView tvHuodongAwardBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHuodongAwardRule = ivHuodongAwardRule;
        this.tvAwardNumber = tvAwardNumber;
        this.tvAwardTip = tvAwardTip;
        this.tvHuodongAwardBtn = tvHuodongAwardBtn;
    }

    @NonNull
    public static DialogHuodongAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHuodongAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through untouched; the annotation allows null, and a null
        // reaches inflateInternal as is.
        return ViewDataBinding.<DialogHuodongAwardBinding>inflateInternal(inflater, R.layout.dialog_huodong_award, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHuodongAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHuodongAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, leaving placement to the caller.
        return ViewDataBinding.<DialogHuodongAwardBinding>inflateInternal(inflater, R.layout.dialog_huodong_award, null, false, component);
    }

    public static DialogHuodongAwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHuodongAwardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the lookup keyed by the layout id; the view must come from
        // dialog_huodong_award for the cast to hold.
        return (DialogHuodongAwardBinding) bind(component, view, R.layout.dialog_huodong_award);
    }
}
