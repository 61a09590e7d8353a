/*
 * Exposes the five views of the activity_welfare layout (a back ImageView, a title LinearLayout
 * and TextView, a RecyclerView and a SwipeRefreshLayout) as public final fields. Callers get an
 * instance only through the static inflate or bind methods. Each of those ends in ViewDataBinding,
 * which builds the concrete binding for R.layout.activity_welfare, and that binding feeds the
 * views to the constructor. The overloads without a component add DataBindingUtil's default
 * component and forward to their deprecated twins, so the layout id passes through only two call
 * sites.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.yy.leopard.R;

/**
 * Binding for the activity_welfare layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityWelfareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout layoutTitle, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvTitle) {
        // _localFieldCount is the number of observable slots the base class reserves. The Impl
        // passes 0 because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached tree, so the caller must add
        // getRoot() to a parent or window itself.
        return ViewDataBinding.<ActivityWelfareBinding>inflateInternal(inflater, R.layout.activity_welfare, null, false, component);
    }

    @NonNull
    public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. Either way, a non-null root
        // supplies the layout params for the inflated root view.
        return ViewDataBinding.<ActivityWelfareBinding>inflateInternal(inflater, R.layout.activity_welfare, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_welfare.
     */
    public static ActivityWelfareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelfareBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<ActivityWelfareBinding>bind(component, view, R.layout.activity_welfare);
    }
}
