/*
 * Holds the five views of holder_square_recommend_head_firstpage as final public fields: ivBg, the
 * ConstraintLayout layoutBanner, llIndicator, the RecyclerView rvBanner and the plain View
 * viewPlaceholder. The inflate overloads reach ViewDataBinding.inflateInternal with this layout's
 * id, and the bind overloads wrap a view inflated from it. The forms without a component first
 * fetch DataBindingUtil's default one. Subclasses supply the views to the protected constructor in
 * the alphabetical field order shown, which is not the layout's slot order.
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
 * Holds the views of R.layout.holder_square_recommend_head_firstpage; HolderSquareRecommendHeadFirstpageBindingImpl fills them in from the mapped slots.
 */
public abstract class HolderSquareRecommendHeadFirstpageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBanner;
    @NonNull
    public final android.widget.LinearLayout llIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBanner;
    @NonNull
    public final android.view.View viewPlaceholder;

    protected HolderSquareRecommendHeadFirstpageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivBg
            , androidx.constraintlayout.widget.ConstraintLayout layoutBanner
            , android.widget.LinearLayout llIndicator
            , androidx.recyclerview.widget.RecyclerView rvBanner
            , android.view.View viewPlaceholder
    ) {
        // The fields are assigned after super returns, so the base constructor never sees them
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.layoutBanner = layoutBanner;
        this.llIndicator = llIndicator;
        this.rvBanner = rvBanner;
        this.viewPlaceholder = viewPlaceholder;
    }

    @NonNull
    public static HolderSquareRecommendHeadFirstpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only shapes the layout params, which fits adapters that
        // add the view themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSquareRecommendHeadFirstpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HolderSquareRecommendHeadFirstpageBinding>inflateInternal(inflater, R.layout.holder_square_recommend_head_firstpage, root, attachToRoot, component);
    }

    @NonNull
    public static HolderSquareRecommendHeadFirstpageBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent here, so the layout params on the layout file's root are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSquareRecommendHeadFirstpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HolderSquareRecommendHeadFirstpageBinding>inflateInternal(inflater, R.layout.holder_square_recommend_head_firstpage, null, false, component);
    }

    public static HolderSquareRecommendHeadFirstpageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSquareRecommendHeadFirstpageBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the lookup result, which matches only a view inflated from
        // holder_square_recommend_head_firstpage.
        return (HolderSquareRecommendHeadFirstpageBinding) bind(component, view, R.layout.holder_square_recommend_head_firstpage);
    }
}
