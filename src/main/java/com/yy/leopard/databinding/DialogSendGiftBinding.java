/*
 * Base binding for the gift dialog, with twenty-one final fields, each set once by the constructor
 * from arguments a subclass resolves. Twenty of them are views. includeSingleGift is the binding
 * of an included layout, so the card's views are reached through that binding and its getRoot().
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the gift dialog: the gift pages with their dots, the balance lines, the three bottom bars (message input, free gift, no diamonds), the tip and the single gift card it includes. Views assigned once in the constructor.
 */
public abstract class DialogSendGiftBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etInput;

    /**
     * A TextView like the tv fields, filled from slot 21 by the subclass.
     */
    @NonNull
    public final android.widget.TextView goRechenge;

    /**
     * A binding object, not a view. The subclass keeps it in step by forwarding invalidation,
     * pending checks, binding passes and the lifecycle owner to it.
     */
    @NonNull
    public final com.example.gift.databinding.LayoutSendOneGiftBinding includeSingleGift;

    @NonNull
    public final android.widget.ImageView ivCloseDialog;

    /**
     * A plain View, as are layoutInputContent, layoutNoDiamonds and layoutTip; using any of them
     * as a container needs a cast.
     */
    @NonNull
    public final android.view.View layoutFreeGift;

    @NonNull
    public final android.widget.LinearLayout layoutGiftPanel;

    @NonNull
    public final android.widget.LinearLayout layoutIndicator;

    @NonNull
    public final android.view.View layoutInputContent;

    @NonNull
    public final android.view.View layoutNoDiamonds;

    @NonNull
    public final android.view.View layoutTip;

    @NonNull
    public final android.widget.TextView tvBuyDiamondsDialog;

    /**
     * tvDiamondsBalance, tvDiamondsBalanceSecond and tvDiamondsBalanceThird are three distinct
     * views, so a balance meant to show in each must be set on each one.
     */
    @NonNull
    public final android.widget.TextView tvDiamondsBalance;

    @NonNull
    public final android.widget.TextView tvDiamondsBalanceSecond;

    @NonNull
    public final android.widget.TextView tvDiamondsBalanceThird;

    @NonNull
    public final android.widget.TextView tvDiamondsRemain;

    @NonNull
    public final android.widget.TextView tvFreeGetDiamond;

    @NonNull
    public final android.widget.TextView tvFreeGiftSend;

    @NonNull
    public final android.widget.TextView tvFreeGiftTip;

    @NonNull
    public final android.widget.TextView tvInputSend;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Arguments come in alphabetical order of field name. Eleven share the TextView type, four
     * plain View and two LinearLayout, so a misplaced one still compiles and wires the wrong view.
     */
    protected DialogSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etInput,
            android.widget.TextView goRechenge,
            com.example.gift.databinding.LayoutSendOneGiftBinding includeSingleGift,
            android.widget.ImageView ivCloseDialog,
            android.view.View layoutFreeGift,
            android.widget.LinearLayout layoutGiftPanel,
            android.widget.LinearLayout layoutIndicator,
            android.view.View layoutInputContent,
            android.view.View layoutNoDiamonds,
            android.view.View layoutTip,
            android.widget.TextView tvBuyDiamondsDialog,
            android.widget.TextView tvDiamondsBalance,
            android.widget.TextView tvDiamondsBalanceSecond,
            android.widget.TextView tvDiamondsBalanceThird,
            android.widget.TextView tvDiamondsRemain,
            android.widget.TextView tvFreeGetDiamond,
            android.widget.TextView tvFreeGiftSend,
            android.widget.TextView tvFreeGiftTip,
            android.widget.TextView tvInputSend,
            android.widget.TextView tvTitle,
            androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.goRechenge = goRechenge;
        this.includeSingleGift = includeSingleGift;
        this.ivCloseDialog = ivCloseDialog;
        this.layoutFreeGift = layoutFreeGift;
        this.layoutGiftPanel = layoutGiftPanel;
        this.layoutIndicator = layoutIndicator;
        this.layoutInputContent = layoutInputContent;
        this.layoutNoDiamonds = layoutNoDiamonds;
        this.layoutTip = layoutTip;
        this.tvBuyDiamondsDialog = tvBuyDiamondsDialog;
        this.tvDiamondsBalance = tvDiamondsBalance;
        this.tvDiamondsBalanceSecond = tvDiamondsBalanceSecond;
        this.tvDiamondsBalanceThird = tvDiamondsBalanceThird;
        this.tvDiamondsRemain = tvDiamondsRemain;
        this.tvFreeGetDiamond = tvFreeGetDiamond;
        this.tvFreeGiftSend = tvFreeGiftSend;
        this.tvFreeGiftTip = tvFreeGiftTip;
        this.tvInputSend = tvInputSend;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
}
