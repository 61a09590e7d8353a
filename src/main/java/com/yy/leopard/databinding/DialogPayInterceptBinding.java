/*
 * Holds the eight views of dialog_pay_intercept as final fields, set once by the protected
 * constructor. DialogPayInterceptBindingImpl calls that constructor with views cast from its slot
 * array. Unlike the sibling bindings, this type declares no static inflate or bind methods of its
 * own.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the stay-on-the-pay-page dialog: one or three faces (style one or two), the text, and the give-up (btn_cancel_pay) and continue (btn_continue_pay) buttons. Views assigned once in the constructor.
 */
public abstract class DialogPayInterceptBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivIconCenter;

    @NonNull
    public final android.widget.ImageView ivIconLeft;

    @NonNull
    public final android.widget.ImageView ivIconRight;

    @NonNull
    public final android.view.View layoutStyleOne;

    @NonNull
    public final android.view.View layoutStyleTwo;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvGiveUp;

    /**
     * layoutStyleOne and layoutStyleTwo are typed as plain View, so only View methods are
     * available on them without a cast. tvConfirm receives the btn_continue_pay view and tvGiveUp
     * the btn_cancel_pay view.
     */
    protected DialogPayInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivIconCenter,
            android.widget.ImageView ivIconLeft,
            android.widget.ImageView ivIconRight,
            android.view.View layoutStyleOne,
            android.view.View layoutStyleTwo,
            android.widget.TextView tvConfirm,
            android.widget.TextView tvContent,
            android.widget.TextView tvGiveUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconCenter = ivIconCenter;
        this.ivIconLeft = ivIconLeft;
        this.ivIconRight = ivIconRight;
        this.layoutStyleOne = layoutStyleOne;
        this.layoutStyleTwo = layoutStyleTwo;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvGiveUp = tvGiveUp;
    }
}
