/*
 * Abstract base of the store screen's binding: it holds five views as public final fields, so the
 * screen reaches them directly, while a subclass finds them in the inflated layout and hands them
 * to the constructor.
 */
package com.example.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the gift store: the back button, the balance and top-up link, the category tabs and the category pages. Views assigned once in the constructor.
 */
public abstract class ActivityGiftStoreBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewTopTitle;

    @NonNull
    public final android.widget.TextView tvCharge;

    @NonNull
    public final android.widget.TextView tvWallet;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Views arrive in field-name order, not layout order; a subclass must match it exactly,
     * because the two adjacent TextViews would be swapped silently if it did not.
     */
    protected ActivityGiftStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView btnBack,
            androidx.recyclerview.widget.RecyclerView recyclerViewTopTitle,
            android.widget.TextView tvCharge,
            android.widget.TextView tvWallet,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.recyclerViewTopTitle = recyclerViewTopTitle;
        this.tvCharge = tvCharge;
        this.tvWallet = tvWallet;
        this.viewPager = viewPager;
    }
}
