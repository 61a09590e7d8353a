/*
 * Exposes the eleven views of activity_login as final fields: a button, two text inputs with their
 * line views, a navigation bar and several image and text entries. Six static methods form two
 * chains. The inflate overloads end in ViewDataBinding.inflateInternal with the layout id, and the
 * bind overloads end in the library's bind with the same id. The non-deprecated forms supply
 * DataBindingUtil's default component, while the deprecated ones let the caller pass any component
 * object unchecked.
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
 * Holds the views of R.layout.activity_login; ActivityLoginBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.ImageView colorEggEntry;
    @NonNull
    public final android.widget.EditText etAccount;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.ImageView ivVisible;
    @NonNull
    public final android.view.View lineAccount;
    @NonNull
    public final android.view.View linePassword;
    @NonNull
    public final com.yy.leopard.widget.NavigationBar navigationBar;
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    public final android.widget.TextView tvUnderlined;
    @NonNull
    public final android.widget.TextView userListEntry;

    /**
     * Views are assigned as passed with no null check, so each field holds whatever slot the
     * subclass chose for that parameter.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnLogin
            , android.widget.ImageView colorEggEntry
            , android.widget.EditText etAccount
            , android.widget.EditText etPassword
            , android.widget.ImageView ivVisible
            , android.view.View lineAccount
            , android.view.View linePassword
            , com.yy.leopard.widget.NavigationBar navigationBar
            , android.widget.TextView tvRegister
            , android.widget.TextView tvUnderlined
            , android.widget.TextView userListEntry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.colorEggEntry = colorEggEntry;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.ivVisible = ivVisible;
        this.lineAccount = lineAccount;
        this.linePassword = linePassword;
        this.navigationBar = navigationBar;
        this.tvRegister = tvRegister;
        this.tvUnderlined = tvUnderlined;
        this.userListEntry = userListEntry;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new root is added to root; with false, root only lends its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed straight through and reaches the created binding as its binding
        // component.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload below with the default component, so the
        // one-argument and two-argument paths share one inflateInternal call.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the root unattached, without layout params from a parent.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Follows the same chain as inflate: the default component is supplied here and the
        // deprecated overload does the work.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to ViewDataBinding's three-argument bind; the view must be the root of an
        // activity_login layout for the cast to hold.
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
