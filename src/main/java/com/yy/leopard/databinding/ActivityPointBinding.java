/*
 * Exposes nine views of the activity_point layout, among them two ImageViews, a RecyclerView and a
 * NestedScrollView, and offers static factories that produce a binding. The inflate overloads
 * without a component supply DataBindingUtil's default component and forward to
 * ViewDataBinding.inflateInternal. bind forwards to ViewDataBinding.bind for a view that already
 * exists. The subclass fills the fields by passing mapped views into the public constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;

/**
 * Binding for the activity_point layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityPointBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAliWay;

    @NonNull
    public final ImageView ivWxWay;

    @NonNull
    public final LinearLayout llWithdrawWay;

    @NonNull
    public final NestedScrollView nestedList;

    @NonNull
    public final RecyclerView rvCashGear;

    @NonNull
    public final TextView tvApplyMax;

    @NonNull
    public final TextView tvExpireIntegral;

    @NonNull
    public final TextView tvIntegralBalance;

    @NonNull
    public final TextView tvWithdrawExplain;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityPointBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAliWay, ImageView ivWxWay, LinearLayout llWithdrawWay, NestedScrollView nestedList, RecyclerView rvCashGear, TextView tvApplyMax, TextView tvExpireIntegral, TextView tvIntegralBalance, TextView tvWithdrawExplain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAliWay = ivAliWay;
        this.ivWxWay = ivWxWay;
        this.llWithdrawWay = llWithdrawWay;
        this.nestedList = nestedList;
        this.rvCashGear = rvCashGear;
        this.tvApplyMax = tvApplyMax;
        this.tvExpireIntegral = tvExpireIntegral;
        this.tvIntegralBalance = tvIntegralBalance;
        this.tvWithdrawExplain = tvWithdrawExplain;
    }

    @NonNull
    public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no layout params from a
        // container and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPointBinding>inflateInternal(inflater, R.layout.activity_point, null, false, component);
    }

    @NonNull
    public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the result to root only when attachToRoot is true; otherwise root still provides
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated overloads share this call; only root and attachToRoot differ between the
        // two inflate paths.
        return ViewDataBinding.<ActivityPointBinding>inflateInternal(inflater, R.layout.activity_point, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_point.
     */
    public static ActivityPointBinding bind(@NonNull View view) {
        // Uses the default component, the same one the non-deprecated inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPointBinding bind(@NonNull View view, @Nullable Object component) {
        // Explicitly qualified, so the call reaches the library's three-argument bind; the cast
        // assumes the view's layout maps to this binding class.
        return (ActivityPointBinding) ViewDataBinding.bind(component, view, R.layout.activity_point);
    }
}
