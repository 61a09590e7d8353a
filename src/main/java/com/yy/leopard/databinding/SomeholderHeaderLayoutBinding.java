/*
 * Keeps nine views of someholder_header_layout, from the banner to the strategy-user frame, as
 * public final fields for callers to drive directly. A subclass looks the views up and passes them
 * in through the protected constructor. The class itself neither inflates nor binds anything, and
 * it declares no variables to observe.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the member list's header: the banner, the gift notices, the charm-rank and nearby titles, the lock time and the strategy users. Views assigned once in the constructor.
 */
public abstract class SomeholderHeaderLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.stx.xhb.androidx.XBanner banner;

    @NonNull
    public final android.widget.FrameLayout flStrategyUser;

    @NonNull
    public final android.widget.ImageView ivGiftEffect;

    @NonNull
    public final com.yy.leopard.widget.HeaderMarqueeView logFlipper;

    @NonNull
    public final android.view.View logPlaceholder;

    @NonNull
    public final android.widget.TextView tvCharmRank;

    @NonNull
    public final android.widget.TextView tvLockTime;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTitleNearby;

    /**
     * The parameters come in alphabetical field order, not in the layout's slot order. A subclass
     * must therefore pass each looked-up slot to the matching parameter; a wrong pairing of two
     * TextViews would compile and run with the fields swapped.
     */
    protected SomeholderHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.stx.xhb.androidx.XBanner banner,
            android.widget.FrameLayout flStrategyUser,
            android.widget.ImageView ivGiftEffect,
            com.yy.leopard.widget.HeaderMarqueeView logFlipper,
            android.view.View logPlaceholder,
            android.widget.TextView tvCharmRank,
            android.widget.TextView tvLockTime,
            android.widget.TextView tvTitle,
            android.widget.TextView tvTitleNearby) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.flStrategyUser = flStrategyUser;
        this.ivGiftEffect = ivGiftEffect;
        this.logFlipper = logFlipper;
        this.logPlaceholder = logPlaceholder;
        this.tvCharmRank = tvCharmRank;
        this.tvLockTime = tvLockTime;
        this.tvTitle = tvTitle;
        this.tvTitleNearby = tvTitleNearby;
    }
}
