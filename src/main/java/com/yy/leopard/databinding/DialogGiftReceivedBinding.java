/*
 * Keeps the nested binding of type LayoutGiftReceivedIncludeBinding in the public final field a,
 * set once from the constructor argument that the subclass takes from slot 1.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the received-gift dialog: the card it includes (a). Views assigned once in the constructor.
 */
public abstract class DialogGiftReceivedBinding extends ViewDataBinding {

    @NonNull
    public final com.yy.leopard.databinding.LayoutGiftReceivedIncludeBinding a;

    protected DialogGiftReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.yy.leopard.databinding.LayoutGiftReceivedIncludeBinding a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }
}
