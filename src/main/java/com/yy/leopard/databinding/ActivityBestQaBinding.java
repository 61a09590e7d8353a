/*
 * Base binding for the activity_best_qa layout: eight final view fields, assigned once in the
 * constructor, plus static entry points. Three inflate overloads all end in the four-argument one,
 * which passes the layout id to inflateInternal. The library then builds the concrete binding for
 * that id. bind attaches to a view tree already inflated from this layout and uses the default
 * component.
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
 * Base binding for activity_best_qa; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivityBestQaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnMiJi;
    @NonNull
    public final android.widget.TextView btnMyAnswer;
    @NonNull
    public final android.widget.TextView btnRank;
    @NonNull
    public final android.widget.FrameLayout layoutEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final com.yy.leopard.widget.NavigationBar titleBar;
    @NonNull
    public final android.widget.TextView tvFailNum;

    /**
     * The parameter order must match the order in which the subclass passes its slots 1 to 8;
     * arguments of the same type, such as the three TextViews, could be swapped by mistake without
     * a compile error.
     */
    public ActivityBestQaBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnMiJi,
            android.widget.TextView btnMyAnswer,
            android.widget.TextView btnRank,
            android.widget.FrameLayout layoutEmpty,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
            com.yy.leopard.widget.NavigationBar titleBar,
            android.widget.TextView tvFailNum) {
        super(bindingComponent, root, localFieldCount);
        this.btnMiJi = btnMiJi;
        this.btnMyAnswer = btnMyAnswer;
        this.btnRank = btnRank;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
        this.tvFailNum = tvFailNum;
    }

    @NonNull
    public static ActivityBestQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component into the four-argument overload, which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBestQaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the new root is returned detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBestQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class inflateInternal builds; the component may be
        // null, as its annotation allows.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_best_qa, root, attachToRoot, component);
    }

    public static ActivityBestQaBinding bind(@NonNull View view) {
        // The view must come from an activity_best_qa inflation for the cast to hold.
        return (ActivityBestQaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_best_qa);
    }
}
