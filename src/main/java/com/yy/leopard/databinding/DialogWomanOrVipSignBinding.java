/*
 * Declares the views of dialog_woman_or_vip_sign as public fields, among them a RecyclerView and a
 * nested ItemWomanOrVipSignBinding for an included layout, and supplies the static factories that
 * inflate the layout or bind an existing tree. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to deprecated twins that give the layout id to
 * the base class. The concrete subclass finds the views, wraps the included one in its own
 * binding, and passes all of them to the constructor.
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

/**
 * Binding for the dialog_woman_or_vip_sign layout. The views are final and assigned once in the constructor.
 */
public abstract class DialogWomanOrVipSignBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout layoutAfterSign;

    @NonNull
    public final LinearLayout layoutBeforeSign;

    /**
     * Holds a binding object rather than a view; the subclass creates it around the included
     * layout's root.
     */
    @NonNull
    public final ItemWomanOrVipSignBinding layoutSeventhDay;

    @NonNull
    public final LinearLayout layoutSignGet;

    /**
     * This binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAcquisition;

    @NonNull
    public final TextView tvSignDays;

    @NonNull
    public final TextView tvSignReward;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public DialogWomanOrVipSignBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivTitle, LinearLayout layoutAfterSign, LinearLayout layoutBeforeSign, ItemWomanOrVipSignBinding layoutSeventhDay, LinearLayout layoutSignGet, RecyclerView recyclerView, TextView tvAcquisition, TextView tvSignDays, TextView tvSignReward) {
        // Fields are assigned in parameter order, alphabetical by name; a subclass that swaps two
        // same-typed arguments, say layoutAfterSign and layoutBeforeSign, still compiles but binds
        // the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.layoutAfterSign = layoutAfterSign;
        this.layoutBeforeSign = layoutBeforeSign;
        this.layoutSeventhDay = layoutSeventhDay;
        this.layoutSignGet = layoutSignGet;
        this.recyclerView = recyclerView;
        this.tvAcquisition = tvAcquisition;
        this.tvSignDays = tvSignDays;
        this.tvSignReward = tvSignReward;
    }

    @NonNull
    public static DialogWomanOrVipSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWomanOrVipSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent, no attach: the caller gets a detached tree.
        return ViewDataBinding.<DialogWomanOrVipSignBinding>inflateInternal(inflater, R.layout.dialog_woman_or_vip_sign, null, false, component);
    }

    @NonNull
    public static DialogWomanOrVipSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWomanOrVipSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false borrows only root's layout parameters.
        return ViewDataBinding.<DialogWomanOrVipSignBinding>inflateInternal(inflater, R.layout.dialog_woman_or_vip_sign, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from dialog_woman_or_vip_sign.
     */
    public static DialogWomanOrVipSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWomanOrVipSignBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind returns the typed binding without a cast.
        return ViewDataBinding.<DialogWomanOrVipSignBinding>bind(component, view, R.layout.dialog_woman_or_vip_sign);
    }
}
