/*
 * Holds the two text views tvConfirm and tvContent as public final fields, filled once by the
 * subclass from its mapped slots.
 */
package com.yy.leopard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_get_diamond layout: the reward text and the button that closes it.
 */
public abstract class DialogGetDiamondBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    /**
     * Both parameters are TextView, so passing them in the wrong order would compile and silently
     * swap the two fields.
     */
    public DialogGetDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvConfirm, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }
}
