/*
 * Abstract binding for dialog_intercept_certificate holding two TextViews, btnCancel and
 * btnConfirm. Its static factories come in pairs. The plain overloads supply DataBindingUtil's
 * default component and call deprecated overloads that take an explicit component and make the
 * actual inflateInternal or bind call.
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
 * Holds the views of R.layout.dialog_intercept_certificate; DialogInterceptCertificateBindingImpl fills them in from the mapped slots.
 */
public abstract class DialogInterceptCertificateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnConfirm;

    /**
     * Both buttons are fixed once here; the subclass chooses which mapped slot goes to each.
     */
    protected DialogInterceptCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnCancel
            , android.widget.TextView btnConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static DialogInterceptCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers without a component land here; the default component is read on every call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInterceptCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot to the inflater unchanged, so the layout is attached only
        // with a non-null root and attachToRoot true.
        return ViewDataBinding.<DialogInterceptCertificateBinding>inflateInternal(inflater, R.layout.dialog_intercept_certificate, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInterceptCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInterceptCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with no parent.
        return ViewDataBinding.<DialogInterceptCertificateBinding>inflateInternal(inflater, R.layout.dialog_intercept_certificate, null, false, component);
    }

    public static DialogInterceptCertificateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInterceptCertificateBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up by this layout id with the given component and casts the result to this type.
        return (DialogInterceptCertificateBinding) bind(component, view, R.layout.dialog_intercept_certificate);
    }
}
