/*
 * Gives typed access to the RecyclerView of dialog_user_list, plus static ways to get a binding
 * for that layout. All inflate overloads end in ViewDataBinding.inflateInternal with the layout
 * id, filling in the default binding component when the caller gives none. bind wraps a view
 * already inflated from the layout and casts the result.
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
 * Holds the views of R.layout.dialog_user_list; DialogUserListBindingImpl fills them in from the mapped slots.
 */
public abstract class DialogUserListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Protected, so only a subclass builds it; the Impl passes the view cast from its slot 1.
     */
    protected DialogUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUserListBinding>inflateInternal(inflater, R.layout.dialog_user_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller adds the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogUserListBinding>inflateInternal(inflater, R.layout.dialog_user_list, null, false, component);
    }

    public static DialogUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUserListBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited three-argument ViewDataBinding.bind, which takes the component
        // first, with the layout id, and casts what it returns.
        return (DialogUserListBinding) bind(component, view, R.layout.dialog_user_list);
    }
}
