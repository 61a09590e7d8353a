/*
 * Typed handle on the views of R.layout.dialog_womangrow_level: eight public final fields, set
 * once by the constructor, and static inflate and bind helpers that hand the work to
 * ViewDataBinding with DataBindingUtil's default component. The concrete subclass supplies the
 * views from its slot array, so the constructor's parameter order, not the layout order, decides
 * which view lands in which field. Callers either inflate a new tree or bind one already inflated
 * from this layout, and both paths return the subclass instance typed as this class.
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
 * Binding of R.layout.dialog_womangrow_level: the level animation, the level badge, the welfare rows and the two actions.
 */
public abstract class DialogWomangrowLevelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLevel;

    @NonNull
    public final android.widget.ImageView ivUsergrowClose;

    @NonNull
    public final android.widget.LinearLayout layoutActions;

    @NonNull
    public final android.widget.LinearLayout layoutLevelInfo;

    @NonNull
    public final android.widget.LinearLayout layoutWelfare;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieGrowLevel;

    @NonNull
    public final android.widget.TextView tvUsergrowCancle;

    @NonNull
    public final android.widget.TextView tvUsergrowConfirm;

    /**
     * Stores each view as passed, with no null or type check; the subclass has already cast them,
     * so a view of the wrong class fails there with a ClassCastException.
     */
    public DialogWomangrowLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivLevel
            , android.widget.ImageView ivUsergrowClose
            , android.widget.LinearLayout layoutActions
            , android.widget.LinearLayout layoutLevelInfo
            , android.widget.LinearLayout layoutWelfare
            , com.airbnb.lottie.LottieAnimationView lottieGrowLevel
            , android.widget.TextView tvUsergrowCancle
            , android.widget.TextView tvUsergrowConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLevel = ivLevel;
        this.ivUsergrowClose = ivUsergrowClose;
        this.layoutActions = layoutActions;
        this.layoutLevelInfo = layoutLevelInfo;
        this.layoutWelfare = layoutWelfare;
        this.lottieGrowLevel = lottieGrowLevel;
        this.tvUsergrowCancle = tvUsergrowCancle;
        this.tvUsergrowConfirm = tvUsergrowConfirm;
    }

    @NonNull
    public static DialogWomangrowLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the new tree is added to root, while the
        // returned binding still wraps the layout's own root view.
        return ViewDataBinding.<DialogWomangrowLevelBinding>inflateInternal(inflater, R.layout.dialog_womangrow_level, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWomangrowLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater builds no LayoutParams, so the root's layout_* attributes
        // are not applied.
        return ViewDataBinding.<DialogWomangrowLevelBinding>inflateInternal(inflater, R.layout.dialog_womangrow_level, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogWomangrowLevelBinding bind(@NonNull View view) {
        return (DialogWomangrowLevelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_womangrow_level);
    }
}
