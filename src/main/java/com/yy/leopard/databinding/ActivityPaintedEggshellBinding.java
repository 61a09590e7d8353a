/*
 * Abstract binding for R.layout.activity_painted_eggshell that exposes a Button and a TextView as
 * final fields. The static inflate and bind overloads go through ViewDataBinding.inflateInternal
 * and ViewDataBinding.bind with this layout id. When no component is passed they use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.activity_painted_eggshell; ActivityPaintedEggshellBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityPaintedEggshellBinding extends ViewDataBinding {
    /**
     * Set once by the constructor, which takes it before tvInfo even though its slot number is
     * higher.
     */
    @NonNull
    public final android.widget.Button btnCopy;
    @NonNull
    public final android.widget.TextView tvInfo;

    /**
     * Parameter order is btnCopy then tvInfo, and the subclass must pass its array entries in this
     * same order.
     */
    protected ActivityPaintedEggshellBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnCopy
            , android.widget.TextView tvInfo
    ) {
        // The superclass is set up before either field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopy = btnCopy;
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static ActivityPaintedEggshellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaintedEggshellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root during inflation.
        return ViewDataBinding.<ActivityPaintedEggshellBinding>inflateInternal(inflater, R.layout.activity_painted_eggshell, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaintedEggshellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, no attach and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaintedEggshellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the caller must place the returned root view itself.
        return ViewDataBinding.<ActivityPaintedEggshellBinding>inflateInternal(inflater, R.layout.activity_painted_eggshell, null, false, component);
    }

    public static ActivityPaintedEggshellBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaintedEggshellBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_painted_eggshell for the cast to this type to hold.
        return (ActivityPaintedEggshellBinding) bind(component, view, R.layout.activity_painted_eggshell);
    }
}
