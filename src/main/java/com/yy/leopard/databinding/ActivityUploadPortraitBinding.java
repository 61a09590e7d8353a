/*
 * Holds typed references to six views of activity_upload_portrait: two Buttons, an ImageView, a
 * NavigationBar and two TextViews. Callers get an instance from inflate, which inflates the layout
 * and builds its binding, or from bind, which wraps a view already inflated from it. Either way
 * ViewDataBinding constructs the subclass, which passes the views to the protected constructor in
 * the order its parameters list them.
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
 * Holds the views of R.layout.activity_upload_portrait; ActivityUploadPortraitBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityUploadPortraitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnTaking;
    @NonNull
    public final android.widget.Button btnUpload;
    @NonNull
    public final android.widget.ImageView ivUploadExample;
    @NonNull
    public final com.yy.leopard.widget.NavigationBar navigationBar;
    @NonNull
    public final android.widget.TextView tvUploadNotify;
    @NonNull
    public final android.widget.TextView tvUploadText;

    /**
     * Protected, so only subclasses can build one. btnTaking and btnUpload share a type, as do
     * tvUploadNotify and tvUploadText, so swapping either pair compiles and binds the wrong view.
     */
    protected ActivityUploadPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnTaking
            , android.widget.Button btnUpload
            , android.widget.ImageView ivUploadExample
            , com.yy.leopard.widget.NavigationBar navigationBar
            , android.widget.TextView tvUploadNotify
            , android.widget.TextView tvUploadText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTaking = btnTaking;
        this.btnUpload = btnUpload;
        this.ivUploadExample = ivUploadExample;
        this.navigationBar = navigationBar;
        this.tvUploadNotify = tvUploadNotify;
        this.tvUploadText = tvUploadText;
    }

    @NonNull
    public static ActivityUploadPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and keeps the caller's parent and attach
        // flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUploadPortraitBinding>inflateInternal(inflater, R.layout.activity_upload_portrait, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUploadPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUploadPortraitBinding>inflateInternal(inflater, R.layout.activity_upload_portrait, null, false, component);
    }

    public static ActivityUploadPortraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadPortraitBinding bind(@NonNull View view, @Nullable Object component) {
        // With (Object, View, int) arguments, this call resolves to the inherited static
        // ViewDataBinding.bind rather than to the overloads above. Its result is cast to this
        // type.
        return (ActivityUploadPortraitBinding) bind(component, view, R.layout.activity_upload_portrait);
    }
}
