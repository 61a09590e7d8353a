/*
 * Exposes the nine views of R.layout.activity_register as final public fields and supplies the
 * static factories that create the binding. Inflating goes through ViewDataBinding.inflateInternal
 * and wrapping an existing view goes through ViewDataBinding.bind, both keyed by
 * R.layout.activity_register. The library returns the concrete subclass, whose constructor passes
 * the mapped views into the protected constructor here. Overloads without a component fill in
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
 * Holds the views of R.layout.activity_register; ActivityRegisterBindingImpl fills them in from the mapped slots.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once in the constructor; none changes for the life of the
     * binding.
     */
    @NonNull
    public final android.widget.Button btnRegister;
    @NonNull
    public final android.widget.LinearLayout centerLayout;
    @NonNull
    public final android.widget.LinearLayout itemProtocol;
    @NonNull
    public final android.widget.ImageView ivProtocolChoice;
    @NonNull
    public final android.widget.RelativeLayout rlTeenagerMode;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvFlag;
    @NonNull
    public final android.widget.TextView tvProtocolVersion;
    @NonNull
    public final android.widget.TextView tvRotationCount;

    /**
     * Parameters follow field declaration order. Four TextViews sit side by side, so a caller that
     * mixes up tvContent, tvFlag, tvProtocolVersion or tvRotationCount still compiles but binds
     * the wrong view.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnRegister
            , android.widget.LinearLayout centerLayout
            , android.widget.LinearLayout itemProtocol
            , android.widget.ImageView ivProtocolChoice
            , android.widget.RelativeLayout rlTeenagerMode
            , android.widget.TextView tvContent
            , android.widget.TextView tvFlag
            , android.widget.TextView tvProtocolVersion
            , android.widget.TextView tvRotationCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.centerLayout = centerLayout;
        this.itemProtocol = itemProtocol;
        this.ivProtocolChoice = ivProtocolChoice;
        this.rlTeenagerMode = rlTeenagerMode;
        this.tvContent = tvContent;
        this.tvFlag = tvFlag;
        this.tvProtocolVersion = tvProtocolVersion;
        this.tvRotationCount = tvRotationCount;
    }

    /**
     * Inflates with the default component. root supplies layout params, and the view is added to
     * it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    /**
     * Parentless inflate: the component overload passes null and false, so the root view is
     * returned unattached.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    /**
     * Wraps a root view already inflated from activity_register, using the default component; the
     * component overload casts the library's result to this type.
     */
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRegisterBinding) bind(component, view, R.layout.activity_register);
    }
}
