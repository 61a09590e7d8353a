/*
 * Stores the background view, the close image and the two text views of dialog_ali_info_check as
 * final fields set only by the constructor.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_ali_info_check layout: its views, assigned once in the constructor.
 */
public abstract class DialogAliInfoCheckBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View bg;

    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvInfo;

    /** The views come in the order of the fields above, as the Impl passes them. */
    public DialogAliInfoCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bg,
            android.widget.ImageView close,
            android.widget.TextView tvConfirm,
            android.widget.TextView tvInfo) {
        // _localFieldCount is the number of observed fields for ViewDataBinding to track; the view
        // fields are assigned after the superclass is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.close = close;
        this.tvConfirm = tvConfirm;
        this.tvInfo = tvInfo;
    }
}
