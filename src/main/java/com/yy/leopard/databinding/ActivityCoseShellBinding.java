/*
 * Gives typed access to the two views with ids in R.layout.activity_cose_shell: a FrameLayout
 * container and an ImageView. The inflate overloads build the layout, the bind overloads wrap one
 * that exists, and all of them end in ViewDataBinding.inflateInternal or bind with this layout id.
 * Where no component is given, DataBindingUtil.getDefaultComponent() is used.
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
 * Holds the views of R.layout.activity_cose_shell; ActivityCoseShellBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityCoseShellBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flCoseContainer;
    @NonNull
    public final android.widget.ImageView ivVideoSquare;

    /**
     * The parameter order, container first and image second, is what ActivityCoseShellBindingImpl
     * follows when it passes bindings[2] before bindings[1].
     */
    protected ActivityCoseShellBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout flCoseContainer
            , android.widget.ImageView ivVideoSquare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCoseContainer = flCoseContainer;
        this.ivVideoSquare = ivVideoSquare;
    }

    /**
     * With attachToRoot true the tree joins root; with false, root lends only layout parameters.
     */
    @NonNull
    public static ActivityCoseShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoseShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoseShellBinding>inflateInternal(inflater, R.layout.activity_cose_shell, root, attachToRoot, component);
    }

    /**
     * Detached inflation; the caller places getRoot() itself.
     */
    @NonNull
    public static ActivityCoseShellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoseShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoseShellBinding>inflateInternal(inflater, R.layout.activity_cose_shell, null, false, component);
    }

    /**
     * Wraps an existing tree from this layout instead of inflating a new one.
     */
    public static ActivityCoseShellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant with the component passed as an Object.
     */
    @Deprecated
    public static ActivityCoseShellBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCoseShellBinding) bind(component, view, R.layout.activity_cose_shell);
    }
}
