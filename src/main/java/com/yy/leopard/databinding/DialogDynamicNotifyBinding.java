/*
 * Exposes the back and complete controls and the friend and intimate image/text pairs of
 * dialog_dynamic_notify as final typed fields. Callers get an instance from an inflate overload,
 * which builds the layout, or from bind, which wraps an already built view. The short overloads
 * add DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take the
 * component and call ViewDataBinding with the layout id.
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
 * Holds the views of R.layout.dialog_dynamic_notify; DialogDynamicNotifyBindingImpl fills them in from the mapped slots.
 */
public abstract class DialogDynamicNotifyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView complete;
    @NonNull
    public final android.widget.ImageView ivFriend;
    @NonNull
    public final android.widget.ImageView ivIntimate;
    @NonNull
    public final android.widget.TextView tvFriend;
    @NonNull
    public final android.widget.TextView tvIntimate;

    /**
     * Parameters are ordered by field name, not by slot: the Impl sends ivFriend slot 4 and
     * tvFriend slot 3. Changing this order needs the same change in its argument list.
     */
    protected DialogDynamicNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView back
            , android.widget.TextView complete
            , android.widget.ImageView ivFriend
            , android.widget.ImageView ivIntimate
            , android.widget.TextView tvFriend
            , android.widget.TextView tvIntimate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.complete = complete;
        this.ivFriend = ivFriend;
        this.ivIntimate = ivIntimate;
        this.tvFriend = tvFriend;
        this.tvIntimate = tvIntimate;
    }

    @NonNull
    public static DialogDynamicNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false still lets the parent's layout params apply to
        // the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDynamicNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDynamicNotifyBinding>inflateInternal(inflater, R.layout.dialog_dynamic_notify, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDynamicNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDynamicNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root has no parent and must be added by the
        // caller.
        return ViewDataBinding.<DialogDynamicNotifyBinding>inflateInternal(inflater, R.layout.dialog_dynamic_notify, null, false, component);
    }

    public static DialogDynamicNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDynamicNotifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which concrete binding to build for the view.
        return (DialogDynamicNotifyBinding) bind(component, view, R.layout.dialog_dynamic_notify);
    }
}
