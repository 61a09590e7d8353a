/*
 * Holds the six views of holder_strategy_users as final public fields: the LinearLayouts
 * layoutSmallVip and layoutUsers, the RecyclerView recyclerView, the TextViews tvExposureTime and
 * tvOpenExposure, and the View viewTouchBlock. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a view
 * already inflated from it. The forms without a component fill in DataBindingUtil's default one.
 * Subclasses pass the views to the protected constructor in field order, not slot order.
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
 * Holds the views of R.layout.holder_strategy_users; HolderStrategyUsersBindingImpl fills them in from the mapped slots.
 */
public abstract class HolderStrategyUsersBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutSmallVip;
    @NonNull
    public final android.widget.LinearLayout layoutUsers;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvExposureTime;
    @NonNull
    public final android.widget.TextView tvOpenExposure;
    @NonNull
    public final android.view.View viewTouchBlock;

    protected HolderStrategyUsersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout layoutSmallVip
            , android.widget.LinearLayout layoutUsers
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView tvExposureTime
            , android.widget.TextView tvOpenExposure
            , android.view.View viewTouchBlock
    ) {
        // _localFieldCount goes to the base class as the number of observable fields it may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSmallVip = layoutSmallVip;
        this.layoutUsers = layoutUsers;
        this.recyclerView = recyclerView;
        this.tvExposureTime = tvExposureTime;
        this.tvOpenExposure = tvOpenExposure;
        this.viewTouchBlock = viewTouchBlock;
    }

    @NonNull
    public static HolderStrategyUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves adding the view to the caller, such as a RecyclerView adapter,
        // while root still supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderStrategyUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HolderStrategyUsersBinding>inflateInternal(inflater, R.layout.holder_strategy_users, root, attachToRoot, component);
    }

    @NonNull
    public static HolderStrategyUsersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent drops the layout params declared on the layout file's root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderStrategyUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HolderStrategyUsersBinding>inflateInternal(inflater, R.layout.holder_strategy_users, null, false, component);
    }

    public static HolderStrategyUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderStrategyUsersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup keyed by holder_strategy_users returning this binding
        // type.
        return (HolderStrategyUsersBinding) bind(component, view, R.layout.holder_strategy_users);
    }
}
