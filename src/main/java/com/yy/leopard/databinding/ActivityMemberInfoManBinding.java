/*
 * Holds the sixteen views of the men's member page as final fields, set once through the protected
 * constructor. The parameters and fields are in alphabetical order of the field names, not in the
 * layout's order. So whoever calls this constructor must pick the matching mapped view for each
 * position. Several views are typed only as View, so code that needs a more specific type has to
 * cast them. This class declares no inflate or bind helpers.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the men's member page: the VIP and non-VIP cards, the diamond balance, the VIP info and the privileges list. Views assigned once in the constructor.
 */
public abstract class ActivityMemberInfoManBinding extends ViewDataBinding {

    /**
     * Typed as View, so calls specific to its layout class need a cast.
     */
    @NonNull
    public final android.view.View cardLayout;

    @NonNull
    public final android.widget.ImageView ivHeadNoVip;

    @NonNull
    public final android.widget.ImageView ivHeadVip;

    /**
     * Also typed only as View, like vipCard, vipInfoLayout, vipBadge and vipManTag below.
     */
    @NonNull
    public final android.view.View noVipCard;

    @NonNull
    public final android.view.View noVipIntro;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvDiamondCount;

    @NonNull
    public final android.widget.TextView tvDiamondLabel;

    @NonNull
    public final android.widget.TextView tvNoVipDiamondCount;

    @NonNull
    public final android.widget.TextView tvVipAction;

    @NonNull
    public final android.widget.TextView tvVipEndTime;

    @NonNull
    public final android.widget.TextView tvVipLabel;

    @NonNull
    public final android.view.View vipBadge;

    @NonNull
    public final android.view.View vipCard;

    @NonNull
    public final android.view.View vipInfoLayout;

    @NonNull
    public final android.view.View vipManTag;

    /**
     * Protected, so only a subclass that supplies the mapped views can create this binding.
     */
    protected ActivityMemberInfoManBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View cardLayout,
            android.widget.ImageView ivHeadNoVip,
            android.widget.ImageView ivHeadVip,
            android.view.View noVipCard,
            android.view.View noVipIntro,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView tvDiamondCount,
            android.widget.TextView tvDiamondLabel,
            android.widget.TextView tvNoVipDiamondCount,
            android.widget.TextView tvVipAction,
            android.widget.TextView tvVipEndTime,
            android.widget.TextView tvVipLabel,
            android.view.View vipBadge,
            android.view.View vipCard,
            android.view.View vipInfoLayout,
            android.view.View vipManTag) {
        // The super call must come first. After it, each final field is set exactly once from the
        // argument of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.ivHeadNoVip = ivHeadNoVip;
        this.ivHeadVip = ivHeadVip;
        this.noVipCard = noVipCard;
        this.noVipIntro = noVipIntro;
        this.recyclerView = recyclerView;
        this.tvDiamondCount = tvDiamondCount;
        this.tvDiamondLabel = tvDiamondLabel;
        this.tvNoVipDiamondCount = tvNoVipDiamondCount;
        this.tvVipAction = tvVipAction;
        this.tvVipEndTime = tvVipEndTime;
        this.tvVipLabel = tvVipLabel;
        this.vipBadge = vipBadge;
        this.vipCard = vipCard;
        this.vipInfoLayout = vipInfoLayout;
        this.vipManTag = vipManTag;
    }
}
