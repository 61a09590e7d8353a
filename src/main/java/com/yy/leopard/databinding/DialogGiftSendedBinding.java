/*
 * Stores the ImageView a and the View b handed in by the subclass as public final fields; nothing
 * else is held.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the gift-sent animation: the gift (a) flying in on its glow (b). Views assigned once in the constructor.
 */
public abstract class DialogGiftSendedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView a;

    @NonNull
    public final android.view.View b;

    /**
     * a and b arrive in that order, taken from slots 1 and 2 of the subclass's bindings array.
     */
    protected DialogGiftSendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView a,
            android.view.View b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }
}
