/*
 * Declares the six views of dialog_welf_first_enter as public fields and gives the static entry
 * points that produce a binding: inflate with or without a parent, or bind a view already
 * inflated. Each overload lacking a component argument fetches DataBindingUtil's default component
 * and delegates to the deprecated overload, which hands the layout id to the base class. The
 * concrete subclass resolves the views and feeds them to the constructor.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the dialog_welf_first_enter layout. The views are final and assigned once in the constructor.
 */
public abstract class DialogWelfFirstEnterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCashHint;

    @NonNull
    public final TextView tvRewardCoin;

    @NonNull
    public final TextView tvViewGift;

    /**
     * Typed as a plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View viewAfterAnim;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public DialogWelfFirstEnterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivClose, TextView tvCashHint, TextView tvRewardCoin, TextView tvViewGift, View viewAfterAnim) {
        // The base constructor runs first; the fields are then set exactly once with whatever the
        // subclass passed, null included.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.tvCashHint = tvCashHint;
        this.tvRewardCoin = tvRewardCoin;
        this.tvViewGift = tvViewGift;
        this.viewAfterAnim = viewAfterAnim;
    }

    @NonNull
    public static DialogWelfFirstEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWelfFirstEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the new tree detached for the caller to
        // place.
        return ViewDataBinding.<DialogWelfFirstEnterBinding>inflateInternal(inflater, R.layout.dialog_welf_first_enter, null, false, component);
    }

    @NonNull
    public static DialogWelfFirstEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWelfFirstEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
        return ViewDataBinding.<DialogWelfFirstEnterBinding>inflateInternal(inflater, R.layout.dialog_welf_first_enter, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from dialog_welf_first_enter.
     */
    public static DialogWelfFirstEnterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWelfFirstEnterBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the generic form of bind, so the result needs no explicit cast.
        return ViewDataBinding.<DialogWelfFirstEnterBinding>bind(component, view, R.layout.dialog_welf_first_enter);
    }
}
