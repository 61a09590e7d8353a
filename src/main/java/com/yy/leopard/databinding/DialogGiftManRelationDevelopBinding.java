/*
 * Provides typed access to the eight named views of the dialog_gift_man_relation_develop layout: a
 * close image, an indicator LinearLayout, a RecyclerView and five texts. Factories inflate that
 * layout or wrap a tree made from it, all through ViewDataBinding with
 * R.layout.dialog_gift_man_relation_develop and, when no component is given,
 * DataBindingUtil.getDefaultComponent(). Each field holds its own view; none are aliases.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;

public abstract class DialogGiftManRelationDevelopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    /**
     * Holds the ll_indicator view; this binding adds no children to it.
     */
    @NonNull
    public final LinearLayout indicatorLayout;

    /**
     * No adapter or layout manager is set by this binding; the caller supplies them.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView diamondText;

    /**
     * A field, not a method, holding the tv_get_diamond view.
     */
    @NonNull
    public final TextView getDiamondText;

    /**
     * Five TextView parameters in a row (first, second, confirm, diamond, get-diamond) can be
     * swapped without a compile error, so subclasses must keep this order.
     */
    public DialogGiftManRelationDevelopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, LinearLayout indicatorLayout, RecyclerView recycler, TextView firstText, TextView secondText, TextView confirmText, TextView diamondText, TextView getDiamondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.indicatorLayout = indicatorLayout;
        this.recycler = recycler;
        this.firstText = firstText;
        this.secondText = secondText;
        this.confirmText = confirmText;
        this.diamondText = diamondText;
        this.getDiamondText = getDiamondText;
    }

    @NonNull
    public static DialogGiftManRelationDevelopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGiftManRelationDevelopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached with no parent; the caller places the returned root.
        return ViewDataBinding.<DialogGiftManRelationDevelopBinding>inflateInternal(inflater, R.layout.dialog_gift_man_relation_develop, null, false, component);
    }

    @NonNull
    public static DialogGiftManRelationDevelopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGiftManRelationDevelopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGiftManRelationDevelopBinding>inflateInternal(inflater, R.layout.dialog_gift_man_relation_develop, root, attachToRoot, component);
    }

    public static DialogGiftManRelationDevelopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGiftManRelationDevelopBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dialog_gift_man_relation_develop.
        return ViewDataBinding.<DialogGiftManRelationDevelopBinding>bind(component, view, R.layout.dialog_gift_man_relation_develop);
    }
}
