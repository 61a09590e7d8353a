/*
 * Holds the four views of the chat_item_woman_integral_red_holder layout as final fields set by a
 * public constructor. Unlike its neighbours, it offers no inflate or bind, so an instance exists
 * only when a subclass builds it and passes the views in.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chat_item_woman_integral_red_holder layout: its views, assigned once in the constructor.
 */
public abstract class ChatItemWomanIntegralRedHolderBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View bg;

    /**
     * The portrait comes as a nested binding, not a view, so its own views are reached through it.
     */
    @NonNull
    public final com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvIntegralRed;

    /** The views come in the order of the fields above, as the Impl passes them. */
    public ChatItemWomanIntegralRedHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bg,
            com.yy.leopard.databinding.ChatItemBasePortraitBinding portrait,
            android.widget.TextView tvContent,
            android.widget.TextView tvIntegralRed) {
        // Passes the component, root and observed-field count up before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.portrait = portrait;
        this.tvContent = tvContent;
        this.tvIntegralRed = tvIntegralRed;
    }
}
