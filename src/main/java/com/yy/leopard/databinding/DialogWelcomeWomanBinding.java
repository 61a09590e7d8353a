/*
 * Declares the six views of dialog_welcome_woman as final fields and offers static ways to get a
 * binding for that layout, either by inflating it or by binding a view tree already inflated. The
 * two- and three-argument inflate calls and bind(View) fill in DataBindingUtil's default component
 * and forward to the deprecated overloads. Those pass R.layout.dialog_welcome_woman to the base
 * class, and the concrete subclass then supplies the views in constructor order.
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
 * Holds the views of R.layout.dialog_welcome_woman; DialogWelcomeWomanBindingImpl fills them in from the mapped slots.
 */
public abstract class DialogWelcomeWomanBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnAccept;
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final android.widget.ImageView ivBoard;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.TextView tvReward;
    @NonNull
    public final android.widget.TextView tvWithdraw;

    /**
     * The arguments are assigned in parameter order, which is alphabetical by field name, not the
     * order the views take in the layout; a subclass that swapped two arguments of the same type
     * would still compile and bind the wrong views.
     */
    protected DialogWelcomeWomanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnAccept
            , android.widget.ImageView btnClose
            , android.widget.ImageView ivBoard
            , android.widget.LinearLayout layoutContent
            , android.widget.TextView tvReward
            , android.widget.TextView tvWithdraw
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnClose = btnClose;
        this.ivBoard = ivBoard;
        this.layoutContent = layoutContent;
        this.tvReward = tvReward;
        this.tvWithdraw = tvWithdraw;
    }

    @NonNull
    public static DialogWelcomeWomanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWelcomeWomanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<DialogWelcomeWomanBinding>inflateInternal(inflater, R.layout.dialog_welcome_woman, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWelcomeWomanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWelcomeWomanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogWelcomeWomanBinding>inflateInternal(inflater, R.layout.dialog_welcome_woman, null, false, component);
    }

    public static DialogWelcomeWomanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWelcomeWomanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_welcome_woman.
        return (DialogWelcomeWomanBinding) bind(component, view, R.layout.dialog_welcome_woman);
    }
}
