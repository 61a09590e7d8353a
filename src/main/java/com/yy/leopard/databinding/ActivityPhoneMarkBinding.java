/*
 * Abstract binding for a layout with two EditTexts and two Buttons, plus the usual static ways to
 * create it. The inflate overloads without a component fill in DataBindingUtil's default component
 * and pass through to ViewDataBinding.inflateInternal with R.layout.activity_phone_mark. bind does
 * the same for a view that is already inflated.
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
 * Holds the views of R.layout.activity_phone_mark; ActivityPhoneMarkBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityPhoneMarkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.Button btnGetCode;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPhone;

    /**
     * Protected: the subclass passes the views in this order, the buttons first, then the code and
     * phone fields.
     */
    protected ActivityPhoneMarkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnConfirm
            , android.widget.Button btnGetCode
            , android.widget.EditText etCode
            , android.widget.EditText etPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnGetCode = btnGetCode;
        this.etCode = etCode;
        this.etPhone = etPhone;
    }

    @NonNull
    public static ActivityPhoneMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhoneMarkBinding>inflateInternal(inflater, R.layout.activity_phone_mark, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static ActivityPhoneMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhoneMarkBinding>inflateInternal(inflater, R.layout.activity_phone_mark, null, false, component);
    }

    public static ActivityPhoneMarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneMarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified three-argument bind resolves to ViewDataBinding's static bind, not to
        // this class's overloads, whose parameters differ.
        return (ActivityPhoneMarkBinding) bind(component, view, R.layout.activity_phone_mark);
    }
}
