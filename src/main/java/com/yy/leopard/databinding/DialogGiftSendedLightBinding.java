/*
 * Keeps two ImageViews, a and b, as public final fields assigned once from the constructor
 * arguments.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the gift-sent light: the turning light (a) behind the growing gift (b). Views assigned once in the constructor.
 */
public abstract class DialogGiftSendedLightBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView a;

    @NonNull
    public final android.widget.ImageView b;

    /**
     * Both parameters are ImageView, so swapping the arguments would compile and silently exchange
     * a and b.
     */
    protected DialogGiftSendedLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView a,
            android.widget.ImageView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }
}
