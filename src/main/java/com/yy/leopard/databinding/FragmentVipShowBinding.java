/*
 * Gives callers typed access to the empty view, list and refresh container of fragment_vip_show,
 * plus the static ways to get a binding: inflating the layout fresh or binding an already inflated
 * view. Each entry point without a component argument fetches DataBindingUtil's default component
 * and forwards to a deprecated overload, which hands the layout id to ViewDataBinding. The fields
 * are final and are set once by the constructor from whatever the subclass pulled out of its
 * slots.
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
 * Holds the views of R.layout.fragment_vip_show; FragmentVipShowBindingImpl fills them in from the mapped slots.
 */
public abstract class FragmentVipShowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    protected FragmentVipShowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout emptyView
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentVipShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // LayoutInflater adds the view to root only when root is non-null and attachToRoot is
        // true; otherwise root, if given, only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVipShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVipShowBinding>inflateInternal(inflater, R.layout.fragment_vip_show, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVipShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVipShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the root view gets no layout parameters from a
        // container.
        return ViewDataBinding.<FragmentVipShowBinding>inflateInternal(inflater, R.layout.fragment_vip_show, null, false, component);
    }

    public static FragmentVipShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVipShowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding found for the view belongs to fragment_vip_show; any
        // other class throws ClassCastException.
        return (FragmentVipShowBinding) bind(component, view, R.layout.fragment_vip_show);
    }
}
