/*
 * Gives the square details screen typed access to its eleven views and the factory methods that
 * create or attach the binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_square_details, and both bind overloads reach ViewDataBinding.bind with
 * the same layout id. A caller therefore gets whatever binding DataBindingUtil builds for that
 * layout. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(),
 * while the deprecated ones take an explicit component.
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
 * Holds the views of R.layout.activity_square_details in the order ActivitySquareDetailsBindingImpl passes them, under the names the details page reads: flGiftAnim is the gift_container view, ivBackTop iv_square_gotop, tvCommentsRandom tv_cannt_comment and rootLayout the root.
 */
public abstract class ActivitySquareDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSquareDetailsNormal;
    @NonNull
    public final android.widget.FrameLayout flGiftAnim;
    @NonNull
    public final android.widget.ImageView ivSquareDetailsDelete;
    @NonNull
    public final android.widget.ImageView ivBackTop;
    @NonNull
    public final com.yy.leopard.widget.NavigationBar navigationBar;
    @NonNull
    public final android.widget.RelativeLayout rlLayer;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout rlSquareDetailsNormal;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSquareDetails;
    @NonNull
    public final android.widget.TextView tvCommentsRandom;
    @NonNull
    public final android.widget.TextView tvSquareDetailsSend;

    protected ActivitySquareDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etSquareDetailsNormal
            , android.widget.FrameLayout flGiftAnim
            , android.widget.ImageView ivSquareDetailsDelete
            , android.widget.ImageView ivBackTop
            , com.yy.leopard.widget.NavigationBar navigationBar
            , android.widget.RelativeLayout rlLayer
            , android.widget.RelativeLayout rootLayout
            , android.widget.LinearLayout rlSquareDetailsNormal
            , androidx.recyclerview.widget.RecyclerView rvSquareDetails
            , android.widget.TextView tvCommentsRandom
            , android.widget.TextView tvSquareDetailsSend
    ) {
        // Only the root, component and observed-field count go to ViewDataBinding; the views are
        // stored here once and never looked up again.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSquareDetailsNormal = etSquareDetailsNormal;
        this.flGiftAnim = flGiftAnim;
        this.ivSquareDetailsDelete = ivSquareDetailsDelete;
        this.ivBackTop = ivBackTop;
        this.navigationBar = navigationBar;
        this.rlLayer = rlLayer;
        this.rootLayout = rootLayout;
        this.rlSquareDetailsNormal = rlSquareDetailsNormal;
        this.rvSquareDetails = rvSquareDetails;
        this.tvCommentsRandom = tvCommentsRandom;
        this.tvSquareDetailsSend = tvSquareDetailsSend;
    }

    @NonNull
    public static ActivitySquareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so a component set
        // through DataBindingUtil.setDefaultComponent applies here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySquareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, and a null root supplies none.
        return ViewDataBinding.<ActivitySquareDetailsBinding>inflateInternal(inflater, R.layout.activity_square_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySquareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySquareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned
        // binding's root to a container itself.
        return ViewDataBinding.<ActivitySquareDetailsBinding>inflateInternal(inflater, R.layout.activity_square_details, null, false, component);
    }

    public static ActivitySquareDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySquareDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_square_details, because the layout id chooses which
        // binding is built and the cast assumes it is this type.
        return (ActivitySquareDetailsBinding) bind(component, view, R.layout.activity_square_details);
    }
}
