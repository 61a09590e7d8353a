/*
 * Abstract base of the store's send dialog binding: it holds nine views as public final fields,
 * which a subclass finds and passes in once.
 */
package com.example.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the store's send dialog: the gift, the count with its minus and plus buttons, the total and the send button. Views assigned once in the constructor.
 */
public abstract class DialogSendStoreGiftBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivGift;

    /**
     * The count is shown, not typed; only code can change this text.
     */
    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvGiftName;

    @NonNull
    public final android.widget.TextView tvGiftPrice;

    @NonNull
    public final android.widget.TextView tvMinus;

    @NonNull
    public final android.widget.TextView tvPlus;

    @NonNull
    public final android.widget.TextView tvSend;

    @NonNull
    public final android.widget.TextView tvTotal;

    /**
     * The order is alphabetical by field name. The seven TextViews come in a row, so a subclass
     * that swaps any two still compiles but puts text into the wrong view.
     */
    protected DialogSendStoreGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivGift,
            android.widget.TextView tvCount,
            android.widget.TextView tvGiftName,
            android.widget.TextView tvGiftPrice,
            android.widget.TextView tvMinus,
            android.widget.TextView tvPlus,
            android.widget.TextView tvSend,
            android.widget.TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivGift = ivGift;
        this.tvCount = tvCount;
        this.tvGiftName = tvGiftName;
        this.tvGiftPrice = tvGiftPrice;
        this.tvMinus = tvMinus;
        this.tvPlus = tvPlus;
        this.tvSend = tvSend;
        this.tvTotal = tvTotal;
    }
}
