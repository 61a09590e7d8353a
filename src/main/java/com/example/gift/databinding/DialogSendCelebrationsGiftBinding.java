/*
 * Abstract base of the celebration gift dialog's binding: it exposes seven views as public final
 * fields, which a subclass finds and passes in once.
 */
package com.example.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the celebration gift dialog: the gift, the chips, the chip count input, the deduction and the send button. Views assigned once in the constructor.
 */
public abstract class DialogSendCelebrationsGiftBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView chipName;

    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.TextView costText;

    @NonNull
    public final android.widget.TextView describeText;

    @NonNull
    public final android.widget.ImageView giftIcon;

    /**
     * inputCount holds whatever text the user typed, not a number.
     */
    @NonNull
    public final android.widget.EditText inputCount;

    @NonNull
    public final android.widget.TextView sendButton;

    /**
     * Parameters follow field-name order, not layout order. Four of them are TextViews, so a
     * subclass that mis-orders them still compiles but shows text in the wrong view.
     */
    protected DialogSendCelebrationsGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView chipName,
            android.widget.ImageView closeButton,
            android.widget.TextView costText,
            android.widget.TextView describeText,
            android.widget.ImageView giftIcon,
            android.widget.EditText inputCount,
            android.widget.TextView sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipName = chipName;
        this.closeButton = closeButton;
        this.costText = costText;
        this.describeText = describeText;
        this.giftIcon = giftIcon;
        this.inputCount = inputCount;
        this.sendButton = sendButton;
    }
}
