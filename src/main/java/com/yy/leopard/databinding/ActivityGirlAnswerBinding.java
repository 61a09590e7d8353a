/*
 * Holds the nine views of activity_girl_answer, from the count texts to the refresh layout,
 * recycler view and title bar, and offers static ways to get the binding. Both inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() into the four-argument form,
 * which calls ViewDataBinding.inflateInternal. bind goes straight to ViewDataBinding.bind with the
 * default component. Unlike the other bindings here, there is no component-taking bind and no
 * two-argument inflate.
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
 * Base binding for activity_girl_answer; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivityGirlAnswerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView browseNumText;
    @NonNull
    public final android.widget.FrameLayout cashLayout;
    @NonNull
    public final android.widget.TextView coldNumText;
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.widget.TextView giftNumText;
    @NonNull
    public final android.widget.TextView integralNumText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.yy.leopard.widget.NavigationBar titleBar;

    /**
     * Parameters are in the same order as the fields; the subclass passes its slots 1 to 9 in this
     * order, so reordering either side swaps views.
     */
    public ActivityGirlAnswerBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView browseNumText,
            android.widget.FrameLayout cashLayout,
            android.widget.TextView coldNumText,
            android.view.View emptyView,
            android.widget.TextView giftNumText,
            android.widget.TextView integralNumText,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            com.yy.leopard.widget.NavigationBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.browseNumText = browseNumText;
        this.cashLayout = cashLayout;
        this.coldNumText = coldNumText;
        this.emptyView = emptyView;
        this.giftNumText = giftNumText;
        this.integralNumText = integralNumText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityGirlAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGirlAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses null and false, so the tree is detached and LayoutInflater discards the top view's
        // XML layout params for lack of a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGirlAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_girl_answer, root, attachToRoot, component);
    }

    public static ActivityGirlAnswerBinding bind(@NonNull View view) {
        // The cast narrows the library's generic result to this type; no component argument is
        // accepted, so the default component is always used.
        return (ActivityGirlAnswerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_girl_answer);
    }
}
