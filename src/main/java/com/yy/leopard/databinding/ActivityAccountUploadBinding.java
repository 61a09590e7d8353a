/*
 * Declares the four views of R.layout.activity_account_upload and the static ways to obtain them.
 * The inflate overloads build a new tree through inflateInternal, and bind wraps a tree that is
 * already inflated; both go through this layout's id and return the
 * ActivityAccountUploadBindingImpl created for it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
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
 * Holds the views of R.layout.activity_account_upload; ActivityAccountUploadBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityAccountUploadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.LinearLayout layoutSuccess;
    @NonNull
    public final android.widget.LinearLayout layoutUpload;

    /**
     * The parameter order is the contract with the subclass, which passes mapped slots in this
     * order. layoutUpload is last here even though it sits in slot 1.
     */
    protected ActivityAccountUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnCommit
            , android.widget.ImageView ivPhoto
            , android.widget.LinearLayout layoutSuccess
            , android.widget.LinearLayout layoutUpload
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.ivPhoto = ivPhoto;
        this.layoutSuccess = layoutSuccess;
        this.layoutUpload = layoutUpload;
    }

    @NonNull
    public static ActivityAccountUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only to build LayoutParams for the layout's top
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountUploadBinding>inflateInternal(inflater, R.layout.activity_account_upload, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the top view keeps its layout_ attributes unresolved until it is added
        // somewhere.
        return ViewDataBinding.<ActivityAccountUploadBinding>inflateInternal(inflater, R.layout.activity_account_upload, null, false, component);
    }

    public static ActivityAccountUploadBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_account_upload layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for this layout id on the given view and casts it to this
        // type.
        return (ActivityAccountUploadBinding) bind(component, view, R.layout.activity_account_upload);
    }
}
