/*
 * Gives typed access to the tvLeave and tvStay text views of dialog_retain_user_next_login, along
 * with the usual static ways to create the binding. Overloads without a component pass
 * DataBindingUtil's default one. The inflate paths reach ViewDataBinding.inflateInternal with this
 * layout id, and the bind paths reach ViewDataBinding.bind and cast the result back to this type.
 * The subclass fills both fields once, at construction.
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
 * Holds the views of R.layout.dialog_retain_user_next_login; DialogRetainUserNextLoginBindingImpl fills them in from the mapped slots.
 */
public abstract class DialogRetainUserNextLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvLeave;
    @NonNull
    public final android.widget.TextView tvStay;

    /**
     * Leave comes before stay, matching slots 1 and 2 in the subclass.
     */
    protected DialogRetainUserNextLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvLeave
            , android.widget.TextView tvStay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLeave = tvLeave;
        this.tvStay = tvStay;
    }

    @NonNull
    public static DialogRetainUserNextLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to the given parent during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRetainUserNextLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRetainUserNextLoginBinding>inflateInternal(inflater, R.layout.dialog_retain_user_next_login, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRetainUserNextLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and not attached: the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRetainUserNextLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id is fixed; only the component varies.
        return ViewDataBinding.<DialogRetainUserNextLoginBinding>inflateInternal(inflater, R.layout.dialog_retain_user_next_login, null, false, component);
    }

    public static DialogRetainUserNextLoginBinding bind(@NonNull View view) {
        // Fills in the default component and forwards to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRetainUserNextLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root, carrying its binding tag.
        return (DialogRetainUserNextLoginBinding) bind(component, view, R.layout.dialog_retain_user_next_login);
    }
}
