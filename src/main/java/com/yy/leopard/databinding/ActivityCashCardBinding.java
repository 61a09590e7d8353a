/*
 * Base binding for the activity_cash_card layout: an empty-state LinearLayout, a RecyclerView and
 * a SwipeRefreshLayout, plus static inflate and bind entry points. Each overload without a
 * component passes the default DataBindingComponent to a deprecated overload that takes one. Those
 * overloads call inflateInternal or bind with the layout id, and the library picks the concrete
 * binding for that id.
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

/**
 * Binding for the activity_cash_card layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityCashCardBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityCashCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ActivityCashCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload below, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new root detached, for the caller to
        // place.
        return ViewDataBinding.<ActivityCashCardBinding>inflateInternal(inflater, R.layout.activity_cash_card, null, false, component);
    }

    @NonNull
    public static ActivityCashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and passes on the parent and attach choice unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class; the component may be null, as its annotation
        // allows.
        return ViewDataBinding.<ActivityCashCardBinding>inflateInternal(inflater, R.layout.activity_cash_card, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_cash_card.
     */
    public static ActivityCashCardBinding bind(@NonNull View view) {
        // Delegates with the default component to the overload that does the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCashCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit type argument fixes the return type, so no cast is needed at this call.
        return ViewDataBinding.<ActivityCashCardBinding>bind(component, view, R.layout.activity_cash_card);
    }
}
