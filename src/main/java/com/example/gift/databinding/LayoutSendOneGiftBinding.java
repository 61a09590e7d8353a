/*
 * Keeps the nine views of the send-one-gift card for the generated Impl; nothing here reads or
 * changes them, and every field is final once the constructor returns.
 */
package com.example.gift.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the send-one-gift card (the single bag gift of the panel, the single gift of the gift
 * dialog): the small gift with its message input, the large gift on its background, the close,
 * switch and confirm buttons. Views assigned once in the constructor, in the order the Impl passes
 * them.
 */
public abstract class LayoutSendOneGiftBinding extends ViewDataBinding {

    @NonNull
    public final TextView layoutBtnConfirm;

    @NonNull
    public final TextView layoutBtnSwitch;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final ImageView layoutIvClose;

    @NonNull
    public final ImageView ivGiftLarge;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView layoutGiftLarge;

    @NonNull
    public final TextView layoutMessage;

    @NonNull
    public final TextView tvIconFreeGift;

    /**
     * Parameters are matched by position alone, and four are TextViews and four ImageViews, so a
     * reordered list still compiles but wires the wrong view, for example the close icon into
     * ivGift.
     */
    protected LayoutSendOneGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView layoutBtnConfirm, TextView layoutBtnSwitch, EditText etMessage,
            ImageView layoutIvClose, ImageView ivGiftLarge, ImageView ivGift,
            ImageView layoutGiftLarge, TextView layoutMessage, TextView tvIconFreeGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBtnConfirm = layoutBtnConfirm;
        this.layoutBtnSwitch = layoutBtnSwitch;
        this.etMessage = etMessage;
        this.layoutIvClose = layoutIvClose;
        this.ivGiftLarge = ivGiftLarge;
        this.ivGift = ivGift;
        this.layoutGiftLarge = layoutGiftLarge;
        this.layoutMessage = layoutMessage;
        this.tvIconFreeGift = tvIconFreeGift;
    }
}
