/*
 * Gives callers typed access to the one TextView, tvUserId, in the activity_modify_show_pwd
 * layout. There are two ways in: an inflate overload builds the view tree, while bind wraps a tree
 * that is already inflated. Both end in the ViewDataBinding helpers with
 * R.layout.activity_modify_show_pwd. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it.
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
 * Holds the views of R.layout.activity_modify_show_pwd; ActivityModifyShowPwdBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityModifyShowPwdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvUserId;

    /**
     * _localFieldCount is how many observable fields the subclass tracks;
     * ActivityModifyShowPwdBindingImpl passes 0 and hands in the view from its slot 1.
     */
    protected ActivityModifyShowPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvUserId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUserId = tvUserId;
    }

    @NonNull
    public static ActivityModifyShowPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModifyShowPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout params, and a null root gives none.
        return ViewDataBinding.<ActivityModifyShowPwdBinding>inflateInternal(inflater, R.layout.activity_modify_show_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityModifyShowPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModifyShowPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityModifyShowPwdBinding>inflateInternal(inflater, R.layout.activity_modify_show_pwd, null, false, component);
    }

    public static ActivityModifyShowPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyShowPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_modify_show_pwd, because the
        // returned binding is cast to this class.
        return (ActivityModifyShowPwdBinding) bind(component, view, R.layout.activity_modify_show_pwd);
    }
}
