/*
 * Abstract holder for the views of the member page, split into the VIP card, the non-VIP card, the
 * VIP info block and the privileges block. Its twenty-one final fields are set once by the
 * constructor and never change. It has no inflate or bind helpers, so a subclass such as
 * AMemberInfoBindingImpl creates it and decides which view goes into which field.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the member page: the VIP and non-VIP cards, the diamond balance, the VIP info and the two privileges. Views assigned once in the constructor.
 */
public abstract class AMemberInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCardDecorate;

    /**
     * The first and second privilege each have an icon, a title and a description, which are the
     * Impl's slots 16 to 21.
     */
    @NonNull
    public final android.widget.ImageView ivFirstPrivilege;

    @NonNull
    public final android.widget.ImageView ivNoVipHead;

    @NonNull
    public final android.widget.ImageView ivSecondPrivilege;

    @NonNull
    public final android.widget.ImageView ivVipHead;

    /**
     * Typed as a plain View, so its layout class is not known here; the same holds for the other
     * layout fields and for vipTag.
     */
    @NonNull
    public final android.view.View layoutManPrivilege;

    @NonNull
    public final android.view.View layoutNoVipCard;

    @NonNull
    public final android.view.View layoutNoVipIntro;

    @NonNull
    public final android.view.View layoutVipCard;

    @NonNull
    public final android.view.View layoutVipInfo;

    /**
     * tvCardDiamond comes from slot 7 and tvDiamond from slot 12; they are two separate views.
     */
    @NonNull
    public final android.widget.TextView tvCardDiamond;

    @NonNull
    public final android.widget.TextView tvCardDiamondLabel;

    @NonNull
    public final android.widget.TextView tvCardVipLabel;

    @NonNull
    public final android.widget.TextView tvDiamond;

    @NonNull
    public final android.widget.TextView tvFirstPrivilegeDesc;

    @NonNull
    public final android.widget.TextView tvFirstPrivilegeTitle;

    @NonNull
    public final android.widget.TextView tvSecondPrivilegeDesc;

    @NonNull
    public final android.widget.TextView tvSecondPrivilegeTitle;

    @NonNull
    public final android.widget.TextView tvVipAction;

    @NonNull
    public final android.widget.TextView tvVipEndTime;

    /**
     * vipTag comes from slot 3, right after the VIP head.
     */
    @NonNull
    public final android.view.View vipTag;

    /**
     * The parameters run in field order, grouped by type and then alphabetical, not in layout
     * order. AMemberInfoBindingImpl passes slots 8, 16, 10, 19, 2 and so on to match, so changing
     * this list means changing that call as well.
     */
    protected AMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCardDecorate,
            android.widget.ImageView ivFirstPrivilege,
            android.widget.ImageView ivNoVipHead,
            android.widget.ImageView ivSecondPrivilege,
            android.widget.ImageView ivVipHead,
            android.view.View layoutManPrivilege,
            android.view.View layoutNoVipCard,
            android.view.View layoutNoVipIntro,
            android.view.View layoutVipCard,
            android.view.View layoutVipInfo,
            android.widget.TextView tvCardDiamond,
            android.widget.TextView tvCardDiamondLabel,
            android.widget.TextView tvCardVipLabel,
            android.widget.TextView tvDiamond,
            android.widget.TextView tvFirstPrivilegeDesc,
            android.widget.TextView tvFirstPrivilegeTitle,
            android.widget.TextView tvSecondPrivilegeDesc,
            android.widget.TextView tvSecondPrivilegeTitle,
            android.widget.TextView tvVipAction,
            android.widget.TextView tvVipEndTime,
            android.view.View vipTag) {
        // _localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCardDecorate = ivCardDecorate;
        this.ivFirstPrivilege = ivFirstPrivilege;
        this.ivNoVipHead = ivNoVipHead;
        this.ivSecondPrivilege = ivSecondPrivilege;
        this.ivVipHead = ivVipHead;
        this.layoutManPrivilege = layoutManPrivilege;
        this.layoutNoVipCard = layoutNoVipCard;
        this.layoutNoVipIntro = layoutNoVipIntro;
        this.layoutVipCard = layoutVipCard;
        this.layoutVipInfo = layoutVipInfo;
        this.tvCardDiamond = tvCardDiamond;
        this.tvCardDiamondLabel = tvCardDiamondLabel;
        this.tvCardVipLabel = tvCardVipLabel;
        this.tvDiamond = tvDiamond;
        this.tvFirstPrivilegeDesc = tvFirstPrivilegeDesc;
        this.tvFirstPrivilegeTitle = tvFirstPrivilegeTitle;
        this.tvSecondPrivilegeDesc = tvSecondPrivilegeDesc;
        this.tvSecondPrivilegeTitle = tvSecondPrivilegeTitle;
        this.tvVipAction = tvVipAction;
        this.tvVipEndTime = tvVipEndTime;
        this.vipTag = vipTag;
    }
}
