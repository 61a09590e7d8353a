/*
 * Holds thirteen entries for R.layout.fragment_like_you and builds itself through three static
 * helpers; two of the entries are nested bindings of included layouts rather than views. Unlike
 * its sibling bindings it has no overloads that take a component, so every helper passes
 * DataBindingUtil's default component straight to ViewDataBinding.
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
 * FragmentLikeYouBindingImpl (first commit) fills these from R.layout.fragment_like_you.
 */
public abstract class FragmentLikeYouBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnLike;

    @NonNull
    public final android.widget.ImageView btnNext;

    @NonNull
    public final android.widget.ImageView btnWelcome;

    @NonNull
    public final android.widget.ImageView ivLeft;

    @NonNull
    public final android.widget.ImageView ivLike;

    @NonNull
    public final android.widget.ImageView ivNope;

    @NonNull
    public final android.widget.ImageView ivRight;

    /**
     * This is a binding, not a View: reach the included layout's views through its own fields, and
     * its root through getRoot().
     */
    @NonNull
    public final LayoutFavorEmpyBinding layoutEmpty;

    @NonNull
    public final LayoutFavorTimerBinding layoutTimer;

    /**
     * The project's own view type is exposed as is, so callers can use its methods without a cast.
     */
    @NonNull
    public final com.yy.leopard.business.msg.favor.swpie.SwipeStack swipeStack;

    @NonNull
    public final android.widget.TextView tvLikeLabel;

    @NonNull
    public final android.widget.TextView tvNextLabel;

    @NonNull
    public final android.widget.TextView tvTask;

    /**
     * The constructor is public and the views arrive in field order. The nested bindings must
     * already be constructed when they are passed in.
     */
    public FragmentLikeYouBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView btnLike
            , android.widget.ImageView btnNext
            , android.widget.ImageView btnWelcome
            , android.widget.ImageView ivLeft
            , android.widget.ImageView ivLike
            , android.widget.ImageView ivNope
            , android.widget.ImageView ivRight
            , LayoutFavorEmpyBinding layoutEmpty
            , LayoutFavorTimerBinding layoutTimer
            , com.yy.leopard.business.msg.favor.swpie.SwipeStack swipeStack
            , android.widget.TextView tvLikeLabel
            , android.widget.TextView tvNextLabel
            , android.widget.TextView tvTask) {
        // The local field count goes to ViewDataBinding unchanged, and the fields are assigned
        // only after super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLike = btnLike;
        this.btnNext = btnNext;
        this.btnWelcome = btnWelcome;
        this.ivLeft = ivLeft;
        this.ivLike = ivLike;
        this.ivNope = ivNope;
        this.ivRight = ivRight;
        this.layoutEmpty = layoutEmpty;
        this.layoutTimer = layoutTimer;
        this.swipeStack = swipeStack;
        this.tvLikeLabel = tvLikeLabel;
        this.tvNextLabel = tvNextLabel;
        this.tvTask = tvTask;
    }

    @NonNull
    public static FragmentLikeYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params, and attachToRoot true also adds the inflated
        // view to that root.
        return ViewDataBinding.<FragmentLikeYouBinding>inflateInternal(inflater, R.layout.fragment_like_you, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLikeYouBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates detached, with no parent layout params, so the caller attaches the root
        // later.
        return ViewDataBinding.<FragmentLikeYouBinding>inflateInternal(inflater, R.layout.fragment_like_you, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLikeYouBinding bind(@NonNull View view) {
        // The view must be the root of fragment_like_you, and the result of bind is cast to this
        // type.
        return (FragmentLikeYouBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_like_you);
    }
}
