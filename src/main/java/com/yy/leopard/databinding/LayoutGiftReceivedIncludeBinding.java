/*
 * Holds the ten views of the received-gift layout as public final fields, which the constructor
 * fills from views the Impl found by id. The class declares no inflate or bind helpers and no
 * variables, so callers reach these fields only through an Impl instance.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the received-gift card: the reply buttons (a: their row, g: chat, i: refuse), the card's background (b), the card (c), its ornament (d), the sender's portrait (e), the fireworks (f), the sender's name (h) and the gift line (j). Views assigned once in the constructor.
 */
public abstract class LayoutGiftReceivedIncludeBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View a;

    @NonNull
    public final android.view.View b;

    @NonNull
    public final android.view.View c;

    @NonNull
    public final android.widget.ImageView d;

    @NonNull
    public final android.widget.ImageView e;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView f;

    @NonNull
    public final android.widget.TextView g;

    @NonNull
    public final android.widget.TextView h;

    @NonNull
    public final android.widget.TextView i;

    @NonNull
    public final android.widget.TextView j;

    /**
     * The argument order a through j must match the order in which the Impl casts bindings[1] to
     * bindings[10]. Two same-typed arguments swapped, for example two TextViews, would still
     * compile but would put the wrong view behind a field.
     */
    protected LayoutGiftReceivedIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View a,
            android.view.View b,
            android.view.View c,
            android.widget.ImageView d,
            android.widget.ImageView e,
            com.airbnb.lottie.LottieAnimationView f,
            android.widget.TextView g,
            android.widget.TextView h,
            android.widget.TextView i,
            android.widget.TextView j) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
