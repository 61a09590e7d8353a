/*
 * Holds the views of the combo button layout as final fields, filled once by the generated Impl
 * through the constructor.
 */
package com.example.gift.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.gift.widget.StrokeTextView;
import com.yy.leopard.widget.CircleProgressBar;

/**
 * Binding of the combo button: the countdown ring, the gift, the combo count and its label. The
 * whole root is the button that is tapped, so comboButton is the root layout. Views assigned once
 * in the constructor, in the order the Impl passes them.
 */
public abstract class HolderGiftComboClickBinding extends ViewDataBinding {

    @NonNull
    public final CircleProgressBar progressBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout comboButton;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final StrokeTextView tvLabel;

    @NonNull
    public final StrokeTextView tvCount;

    /**
     * Parameters are matched by position; tvLabel and tvCount share the StrokeTextView type, so
     * swapping them would still compile but show the count where the label belongs.
     */
    protected HolderGiftComboClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleProgressBar progressBar, ConstraintLayout rootLayout, ImageView ivGift,
            StrokeTextView tvLabel, StrokeTextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        // Same reference as rootLayout, so a click listener or visibility change set through
        // either name acts on the one root view.
        this.comboButton = rootLayout;
        this.ivGift = ivGift;
        this.tvLabel = tvLabel;
        this.tvCount = tvCount;
    }
}
