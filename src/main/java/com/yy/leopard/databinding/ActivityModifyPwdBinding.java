/*
 * Holds the four views of the password change layout and offers ways to get a binding for it. Each
 * inflate overload without a component fills in DataBindingUtil's default component. The overload
 * without a parent also passes null and false. All inflation ends in inflateInternal with
 * R.layout.activity_modify_pwd. bind looks up the binding for a view already inflated from that
 * layout.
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
 * Holds the views of R.layout.activity_modify_pwd; ActivityModifyPwdBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbShowPassword;
    @NonNull
    public final android.widget.EditText etNewPassword;
    @NonNull
    public final com.yy.leopard.widget.NavigationBar navigationBar;
    @NonNull
    public final android.widget.TextView tvOldPassword;

    /**
     * Parameters are in alphabetical order of field names, so the subclass passes the slots in the
     * order 4, 3, 1, 2.
     */
    protected ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox cbShowPassword
            , android.widget.EditText etNewPassword
            , com.yy.leopard.widget.NavigationBar navigationBar
            , android.widget.TextView tvOldPassword
    ) {
        // The super call must come first; each final field is then set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbShowPassword = cbShowPassword;
        this.etNewPassword = etNewPassword;
        this.navigationBar = navigationBar;
        this.tvOldPassword = tvOldPassword;
    }

    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the root is added to the given parent.
        return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which leads to a null parent and false for
        // attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back detached, so the caller has to place it in a view hierarchy.
        return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
    }

    public static ActivityModifyPwdBinding bind(@NonNull View view) {
        // Fills in the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // With three arguments, this call resolves to the inherited ViewDataBinding.bind, not to
        // the two-argument overload above, so it does not recurse.
        return (ActivityModifyPwdBinding) bind(component, view, R.layout.activity_modify_pwd);
    }
}
