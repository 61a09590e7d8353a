/*
 * Row model for the sign-in list that implements the adapter library's MultiItemEntity, so a
 * multi-type adapter picks this row's layout from getItemType. It stores a day label, an int
 * reward and an int sign-in status.
 */
package com.yy.leopard.business.space.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/** The last (seventh) sign-in day, shown in its own row. */
public class SignInDayListLast implements MultiItemEntity, Serializable {
    /** View type of this row in the sign-in list (SignInAdapter.TYPE_LIST_LAST). */
    public static final int TYPE_LIST_LAST = 2;

    private String dayDes;
    private int rewardDes;
    private int signInStatus;

    public String getDayDes() {
        return dayDes;
    }

    public void setDayDes(String dayDes) {
        this.dayDes = dayDes;
    }

    public int getRewardDes() {
        return rewardDes;
    }

    public void setRewardDes(int rewardDes) {
        this.rewardDes = rewardDes;
    }

    public int getSignInStatus() {
        return signInStatus;
    }

    public void setSignInStatus(int signInStatus) {
        this.signInStatus = signInStatus;
    }

    @Override
    public int getItemType() {
        // Always returns the same constant, so every instance is laid out as the last-day row. The
        // value has to match the type the adapter registers for this layout.
        return TYPE_LIST_LAST;
    }
}
