/*
 * Declares the five views of R.layout.activity_account_complaint that callers work with, and
 * provides static inflate and bind entry points. Every entry point ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id, which returns the
 * ActivityAccountComplaintBindingImpl built for that tree. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent(); the deprecated ones let the caller supply the component.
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
 * Holds the views of R.layout.activity_account_complaint; ActivityAccountComplaintBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityAccountComplaintBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.Button btnGetMark;
    @NonNull
    public final android.widget.EditText etMark;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.ImageView ivDelete;

    /**
     * The subclass passes views in exactly this parameter order. Each view is stored once in a
     * final field, so the fields never change after construction.
     */
    protected ActivityAccountComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnCommit
            , android.widget.Button btnGetMark
            , android.widget.EditText etMark
            , android.widget.EditText etPhone
            , android.widget.ImageView ivDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.btnGetMark = btnGetMark;
        this.etMark = etMark;
        this.etPhone = etPhone;
        this.ivDelete = ivDelete;
    }

    @NonNull
    public static ActivityAccountComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountComplaintBinding>inflateInternal(inflater, R.layout.activity_account_complaint, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the top view's layout_ attributes are not turned into
        // LayoutParams until a caller adds it to a parent.
        return ViewDataBinding.<ActivityAccountComplaintBinding>inflateInternal(inflater, R.layout.activity_account_complaint, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_account_complaint layout.
     */
    public static ActivityAccountComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountComplaintBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout id and casts the result to this type.
        return (ActivityAccountComplaintBinding) bind(component, view, R.layout.activity_account_complaint);
    }
}
