/*
 * Gives typed access to the two id'd views of activity_recommend_girl, plus the factory methods
 * that create or attach the binding. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. Those without a component pass DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.activity_recommend_girl; ActivityRecommendGirlBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityRecommendGirlBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCloseRecommend;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Protected, so instances come only from the subclass; ivCloseRecommend is slot 1 and
     * recyclerView is slot 2 of its array.
     */
    protected ActivityRecommendGirlBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivCloseRecommend
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseRecommend = ivCloseRecommend;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityRecommendGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecommendGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses root's layout params when root is non-null, and adds the view to root only if
        // attachToRoot is true.
        return ViewDataBinding.<ActivityRecommendGirlBinding>inflateInternal(inflater, R.layout.activity_recommend_girl, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecommendGirlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecommendGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated root is returned detached.
        return ViewDataBinding.<ActivityRecommendGirlBinding>inflateInternal(inflater, R.layout.activity_recommend_girl, null, false, component);
    }

    public static ActivityRecommendGirlBinding bind(@NonNull View view) {
        // Resolves the binding with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecommendGirlBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRecommendGirlBinding) bind(component, view, R.layout.activity_recommend_girl);
    }
}
