/*
 * Keeps 33 views as public final fields, all assigned once by the public constructor in parameter
 * order. The class is abstract and has no inflate or bind helpers, so an instance exists only
 * through a subclass that resolves the views and passes them in. ViewDataBinding receives the root
 * and the local field count. Nothing here observes data or writes to the views; callers drive the
 * views through these fields.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the lucky-draw layout: the draw grid, the clover purchase panel and their views.
 */
public abstract class FragmentLuckyGuyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLuckyCloverIcon;
    @NonNull
    public final android.widget.ImageView ivLuckyCloverClose;
    /**
     * The three layouGear views are separate fields with no array or list joining them, so code
     * that loops over them must gather them itself.
     */
    @NonNull
    public final android.widget.LinearLayout layouGear1;
    @NonNull
    public final android.widget.LinearLayout layouGear2;
    @NonNull
    public final android.widget.LinearLayout layouGear3;
    /**
     * The clover trio follows the same pattern. Nothing in this class ties index 1 here to index 1
     * of the other numbered groups.
     */
    @NonNull
    public final android.widget.LinearLayout layouLuckyCloverGear1;
    @NonNull
    public final android.widget.LinearLayout layouLuckyCloverGear2;
    @NonNull
    public final android.widget.LinearLayout layouLuckyCloverGear3;
    /**
     * getRoot() returns the _root given to the constructor. rootLayout comes in through a separate
     * parameter and is kept in its own field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLuckyClover;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLuckyGuy;
    /**
     * This is typed as the project's SubLottieAnimationView rather than a base class, so its own
     * methods need no cast.
     */
    @NonNull
    public final com.yy.leopard.widget.SubLottieAnimationView lottieLuckyGuy;
    /**
     * No adapter or layout manager is set here; whoever uses the binding must attach them before
     * any items can show.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvBuyLuckyClover;
    @NonNull
    public final android.widget.TextView tvDiamondBalance;
    @NonNull
    public final android.widget.TextView tvGetLuckyVouchers;
    @NonNull
    public final android.widget.TextView tvLotteryTicketNum;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * tvLuckyCloverNum1 to 3 and tvLuckyCloverDiamond1 to 3 are two more numbered trios, with
     * tvValue declared between them. The field order here is the constructor's parameter order.
     */
    @NonNull
    public final android.widget.TextView tvLuckyCloverNum1;
    @NonNull
    public final android.widget.TextView tvLuckyCloverNum2;
    @NonNull
    public final android.widget.TextView tvLuckyCloverNum3;
    @NonNull
    public final android.widget.TextView tvValue;
    @NonNull
    public final android.widget.TextView tvLuckyCloverDiamond1;
    @NonNull
    public final android.widget.TextView tvLuckyCloverDiamond2;
    @NonNull
    public final android.widget.TextView tvLuckyCloverDiamond3;
    /**
     * This is typed as the imported marquee library's view, so that library must be on the
     * classpath for this class to load.
     */
    @NonNull
    public final com.sunfusheng.marqueeview.MarqueeView marqueeNotice;
    /**
     * The plain View fields from here on offer only generic View methods, such as visibility or
     * background, without a cast.
     */
    @NonNull
    public final android.view.View viewBg;
    @NonNull
    public final android.view.View viewBottom;
    @NonNull
    public final android.view.View viewEmpty;
    @NonNull
    public final android.view.View viewLuckyCloverBottom;
    @NonNull
    public final android.view.View viewLuckyCloverEmpty;
    @NonNull
    public final android.view.View viewRotaryMask;

    /**
     * Parameter order is the contract with the subclass: each argument is stored in the field of
     * the same name. Adding or moving a view means changing this list, the field list and every
     * subclass call together.
     */
    public FragmentLuckyGuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivLuckyCloverIcon,
            android.widget.ImageView ivLuckyCloverClose,
            android.widget.LinearLayout layouGear1,
            android.widget.LinearLayout layouGear2,
            android.widget.LinearLayout layouGear3,
            android.widget.LinearLayout layouLuckyCloverGear1,
            android.widget.LinearLayout layouLuckyCloverGear2,
            android.widget.LinearLayout layouLuckyCloverGear3,
            androidx.constraintlayout.widget.ConstraintLayout layoutLuckyClover,
            androidx.constraintlayout.widget.ConstraintLayout layoutLuckyGuy,
            com.yy.leopard.widget.SubLottieAnimationView lottieLuckyGuy,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView tvBuyLuckyClover,
            android.widget.TextView tvDiamondBalance,
            android.widget.TextView tvGetLuckyVouchers,
            android.widget.TextView tvLotteryTicketNum,
            android.widget.TextView tvMore,
            android.widget.TextView tvTitle,
            android.widget.TextView tvLuckyCloverNum1,
            android.widget.TextView tvLuckyCloverNum2,
            android.widget.TextView tvLuckyCloverNum3,
            android.widget.TextView tvValue,
            android.widget.TextView tvLuckyCloverDiamond1,
            android.widget.TextView tvLuckyCloverDiamond2,
            android.widget.TextView tvLuckyCloverDiamond3,
            com.sunfusheng.marqueeview.MarqueeView marqueeNotice,
            android.view.View viewBg,
            android.view.View viewBottom,
            android.view.View viewEmpty,
            android.view.View viewLuckyCloverBottom,
            android.view.View viewLuckyCloverEmpty,
            android.view.View viewRotaryMask) {
        // super must run first, as Java requires. The fields are then set one by one, and none is
        // read before the constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLuckyCloverIcon = ivLuckyCloverIcon;
        this.ivLuckyCloverClose = ivLuckyCloverClose;
        this.layouGear1 = layouGear1;
        this.layouGear2 = layouGear2;
        this.layouGear3 = layouGear3;
        this.layouLuckyCloverGear1 = layouLuckyCloverGear1;
        this.layouLuckyCloverGear2 = layouLuckyCloverGear2;
        this.layouLuckyCloverGear3 = layouLuckyCloverGear3;
        this.layoutLuckyClover = layoutLuckyClover;
        this.layoutLuckyGuy = layoutLuckyGuy;
        this.lottieLuckyGuy = lottieLuckyGuy;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.tvBuyLuckyClover = tvBuyLuckyClover;
        this.tvDiamondBalance = tvDiamondBalance;
        this.tvGetLuckyVouchers = tvGetLuckyVouchers;
        this.tvLotteryTicketNum = tvLotteryTicketNum;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.tvLuckyCloverNum1 = tvLuckyCloverNum1;
        this.tvLuckyCloverNum2 = tvLuckyCloverNum2;
        this.tvLuckyCloverNum3 = tvLuckyCloverNum3;
        this.tvValue = tvValue;
        this.tvLuckyCloverDiamond1 = tvLuckyCloverDiamond1;
        this.tvLuckyCloverDiamond2 = tvLuckyCloverDiamond2;
        this.tvLuckyCloverDiamond3 = tvLuckyCloverDiamond3;
        this.marqueeNotice = marqueeNotice;
        this.viewBg = viewBg;
        this.viewBottom = viewBottom;
        this.viewEmpty = viewEmpty;
        this.viewLuckyCloverBottom = viewLuckyCloverBottom;
        this.viewLuckyCloverEmpty = viewLuckyCloverEmpty;
        this.viewRotaryMask = viewRotaryMask;
    }
}
