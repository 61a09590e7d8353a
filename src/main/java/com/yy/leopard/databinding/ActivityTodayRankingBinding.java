/*
 * Keeps the five id-mapped views of activity_today_ranking as public final fields: a FrameLayout,
 * a RecyclerView, a SwipeRefreshLayout, a NavigationBar and a TextView.
 * ActivityTodayRankingBindingImpl extends this class and fills the fields from the slots it maps.
 * The static inflate and bind methods go through ViewDataBinding with
 * R.layout.activity_today_ranking, and DataBindingUtil.getDefaultComponent() is used when no
 * component is passed.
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
 * Base binding for activity_today_ranking; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivityTodayRankingBinding extends ViewDataBinding {
    /**
     * Slot 1 in ActivityTodayRankingBindingImpl. The fields below take slots 2 to 5 in the order
     * declared.
     */
    @NonNull
    public final android.widget.FrameLayout layoutEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Typed as com.yy.leopard.widget.NavigationBar, so the view with R.id.title_bar must be that
     * class, or the cast in the subclass fails.
     */
    @NonNull
    public final com.yy.leopard.widget.NavigationBar titleBar;
    @NonNull
    public final android.widget.TextView tvTips;

    /**
     * The argument order must match the subclass's casts: bindings[1] to bindings[5] become
     * layoutEmpty through tvTips, in that order.
     */
    public ActivityTodayRankingBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout layoutEmpty,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
            com.yy.leopard.widget.NavigationBar titleBar,
            android.widget.TextView tvTips) {
        // The subclass passes 0 because this layout observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
        this.tvTips = tvTips;
    }

    @NonNull
    public static ActivityTodayRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTodayRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and no attach.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTodayRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by id and returns its binding. The result type is inferred from the
        // method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_today_ranking, root, attachToRoot, component);
    }

    public static ActivityTodayRankingBinding bind(@NonNull View view) {
        // Binds an existing view using the default component, like the other overloads that take
        // no component.
        return (ActivityTodayRankingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_today_ranking);
    }
}
