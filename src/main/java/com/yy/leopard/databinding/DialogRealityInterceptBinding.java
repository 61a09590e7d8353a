/*
 * Gives typed access to the cancel, content and go-certify text views of dialog_reality_intercept,
 * plus static factories that inflate the layout or wrap a root that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in ViewDataBinding.bind. The forms without a component pass DataBindingUtil's
 * default one. The views are final fields, filled once by the subclass constructor.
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
 * Holds the views of R.layout.dialog_reality_intercept; DialogRealityInterceptBindingImpl fills them in from the mapped slots.
 */
public abstract class DialogRealityInterceptBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvGoCertify;

    /**
     * Parameters follow field-name order, not slot order; the subclass therefore passes slot 2,
     * then slot 1, then slot 3.
     */
    protected DialogRealityInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvCancel
            , android.widget.TextView tvContent
            , android.widget.TextView tvGoCertify
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvGoCertify = tvGoCertify;
    }

    @NonNull
    public static DialogRealityInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to the given parent during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRealityInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRealityInterceptBinding>inflateInternal(inflater, R.layout.dialog_reality_intercept, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRealityInterceptBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the root comes back detached and
        // the caller must add it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRealityInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id is fixed here; only the component varies between callers.
        return ViewDataBinding.<DialogRealityInterceptBinding>inflateInternal(inflater, R.layout.dialog_reality_intercept, null, false, component);
    }

    public static DialogRealityInterceptBinding bind(@NonNull View view) {
        // Fills in the default component and forwards to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRealityInterceptBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root, carrying its binding tag; the base result is cast
        // to this type.
        return (DialogRealityInterceptBinding) bind(component, view, R.layout.dialog_reality_intercept);
    }
}
