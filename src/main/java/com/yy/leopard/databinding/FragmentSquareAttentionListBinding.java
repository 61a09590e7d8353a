/*
 * Exposes the SwipeRefreshLayout and RecyclerView of the fragment_square_attention_list layout,
 * plus the static ways to obtain a binding for it. The inflate overloads route to
 * ViewDataBinding.inflateInternal with the layout id. When the caller omits them, they fill in a
 * null parent, no attaching, or DataBindingUtil's default component. The bind overloads wrap an
 * existing view and cast the result, while the protected constructor stores the views after the
 * parent is set up.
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
 * Holds the views of R.layout.fragment_square_attention_list; FragmentSquareAttentionListBindingImpl fills them in from the mapped slots.
 */
public abstract class FragmentSquareAttentionListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Parameter order is recyclerView then swipeRefreshLayout, which differs from the layout's
     * slot order, so callers must pass views by name, not by slot.
     */
    protected FragmentSquareAttentionListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        // Sets up the parent with the component, root and observed field count before storing the
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Delegates with the default component.
     */
    @NonNull
    public static FragmentSquareAttentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload that takes a parent ends here.
     */
    @NonNull
    @Deprecated
    public static FragmentSquareAttentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSquareAttentionListBinding>inflateInternal(inflater, R.layout.fragment_square_attention_list, root, attachToRoot, component);
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    @NonNull
    public static FragmentSquareAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSquareAttentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSquareAttentionListBinding>inflateInternal(inflater, R.layout.fragment_square_attention_list, null, false, component);
    }

    /**
     * Uses the default component.
     */
    public static FragmentSquareAttentionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls the static bind inherited from ViewDataBinding; the cast throws if the binding found
     * is of another type.
     */
    @Deprecated
    public static FragmentSquareAttentionListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSquareAttentionListBinding) bind(component, view, R.layout.fragment_square_attention_list);
    }
}
