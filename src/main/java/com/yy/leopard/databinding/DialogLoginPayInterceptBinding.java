/*
 * Gives typed access to the views of the dialog_login_pay_intercept layout: a buy area, a content
 * area, a close icon, three price texts, four countdown texts and a tips text. The static inflate
 * and bind methods pass this layout's id and the library's default component to ViewDataBinding.
 * The library then builds the Impl, which maps the inflated views into slots and passes them to
 * this constructor. The constructor stores each view in a final field exactly once.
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
 * Binding of R.layout.dialog_login_pay_intercept: the paying welfare card with its prices and a countdown.
 */
public abstract class DialogLoginPayInterceptBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBuy;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvDayPrice;

    @NonNull
    public final android.widget.TextView tvOriginalPrice;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvTime1;

    @NonNull
    public final android.widget.TextView tvTime2;

    @NonNull
    public final android.widget.TextView tvTime3;

    @NonNull
    public final android.widget.TextView tvTime4;

    @NonNull
    public final android.widget.TextView tvTips;

    /**
     * Parameters follow alphabetical field order, not layout order, so the Impl must hand each
     * slot to its matching parameter. For example, clBuy comes first here but sits in slot 11, and
     * clContent is second here but slot 1. Among the nine TextViews a wrong order still compiles,
     * and it would silently put one text where another belongs.
     */
    public DialogLoginPayInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clBuy
            , androidx.constraintlayout.widget.ConstraintLayout clContent
            , android.widget.ImageView ivClose
            , android.widget.TextView tvDayPrice
            , android.widget.TextView tvOriginalPrice
            , android.widget.TextView tvPrice
            , android.widget.TextView tvTime1
            , android.widget.TextView tvTime2
            , android.widget.TextView tvTime3
            , android.widget.TextView tvTime4
            , android.widget.TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBuy = clBuy;
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.tvDayPrice = tvDayPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
        this.tvTime4 = tvTime4;
        this.tvTips = tvTips;
    }

    /**
     * Inflates the layout with root supplying the layout params. With attachToRoot true, the view
     * is also added to root; with false, the caller must add it.
     */
    @NonNull
    public static DialogLoginPayInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogLoginPayInterceptBinding>inflateInternal(inflater, R.layout.dialog_login_pay_intercept, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoginPayInterceptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the root's layout params are not resolved
        // against a parent and the caller adds the view itself.
        return ViewDataBinding.<DialogLoginPayInterceptBinding>inflateInternal(inflater, R.layout.dialog_login_pay_intercept, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding for a view already inflated from this layout. The layout id selects this
     * layout's binding class, which is why the cast holds.
     */
    public static DialogLoginPayInterceptBinding bind(@NonNull View view) {
        return (DialogLoginPayInterceptBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_login_pay_intercept);
    }
}
