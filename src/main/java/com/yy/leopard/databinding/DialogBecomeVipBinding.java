/*
 * Gives typed access to the three named views of the dialog_become_vip layout, an image background
 * and two buttons, and builds instances by inflating that layout or wrapping a view tree already
 * made from it. All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_become_vip; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public abstract class DialogBecomeVipBinding extends ViewDataBinding {

    /**
     * An ImageView here, unlike the plain View used for the background in other dialogs, so image
     * setters work on it without a cast.
     */
    @NonNull
    public final ImageView background;

    /** 取消按钮 */
    @NonNull
    public final Button cancelButton;

    /** 确认按钮 */
    @NonNull
    public final Button confirmButton;

    /**
     * cancelButton and confirmButton share the type Button, so a swapped pair still compiles;
     * subclasses must pass cancel before confirm.
     */
    public DialogBecomeVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView background, Button cancelButton, Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBecomeVipBinding>inflateInternal(inflater, R.layout.dialog_become_vip, null, false, component);
    }

    @NonNull
    public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the layout's root takes its layout params from
        // that parent but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBecomeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBecomeVipBinding>inflateInternal(inflater, R.layout.dialog_become_vip, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from dialog_become_vip, using the default component.
     */
    public static DialogBecomeVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBecomeVipBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<DialogBecomeVipBinding>bind(component, view, R.layout.dialog_become_vip);
    }
}
