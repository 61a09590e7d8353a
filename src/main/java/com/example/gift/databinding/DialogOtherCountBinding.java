/*
 * Abstract base of the count dialog's binding: it exposes the input and its two buttons as public
 * final fields, which a subclass fills once through the constructor.
 */
package com.example.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the other-count dialog: the count input with its cancel and confirm buttons. Views assigned once in the constructor.
 */
public abstract class DialogOtherCountBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etCount;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Arguments follow field-name order; a subclass that passed them in another order would mix up
     * the two TextViews with no compile error.
     */
    protected DialogOtherCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etCount,
            android.widget.TextView tvCancel,
            android.widget.TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCount = etCount;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
