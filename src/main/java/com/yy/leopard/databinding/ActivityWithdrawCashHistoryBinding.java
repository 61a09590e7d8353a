/*
 * Holds the four views of activity_withdraw_cash_history as public final fields: an empty-state
 * LinearLayout, a RecyclerView, a SwipeRefreshLayout and the app's NavigationBar. Instances come
 * only through the static inflate and bind methods, which route every request into ViewDataBinding
 * with this layout's id. The matching subclass then fills the fields through the constructor.
 * Overloads without a component argument just add DataBindingUtil's default component.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.yy.leopard.R;
import com.yy.leopard.widget.NavigationBar;

/**
 * Binding for the activity_withdraw_cash_history layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityWithdrawCashHistoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final NavigationBar titleBar;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityWithdrawCashHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, NavigationBar titleBar) {
        // The base class stores the root and reserves _localFieldCount observer slots before these
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityWithdrawCashHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot false, so the result
        // has no parent until the caller adds getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawCashHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawCashHistoryBinding>inflateInternal(inflater, R.layout.activity_withdraw_cash_history, null, false, component);
    }

    @NonNull
    public static ActivityWithdrawCashHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. If root is given, it provides the layout params for
        // the inflated root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawCashHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawCashHistoryBinding>inflateInternal(inflater, R.layout.activity_withdraw_cash_history, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_withdraw_cash_history.
     */
    public static ActivityWithdrawCashHistoryBinding bind(@NonNull View view) {
        // Forwards with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawCashHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawCashHistoryBinding>bind(component, view, R.layout.activity_withdraw_cash_history);
    }
}
