/*
 * One day entry of a sign-in list, holding a day label, an int reward value and a sign-in status
 * named by the SIGN_STATUS constants. As a MultiItemEntity it always reports TYPE_LIST_COMMON. Its
 * IExpandable methods mark it as a flat item that is never expanded.
 */
package com.yy.leopard.business.space.bean;

import com.renmevo.engine.core.adapter.entity.IExpandable;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SignInDayList implements MultiItemEntity, Serializable, IExpandable{
    public final static int TYPE_LIST_COMMON=1;
    public final static int SIGN_STATUS_NO_SIGN = 0;//未签到 灰色
    public final static int SIGN_STATUS_CAN_SIGN = 1;//可签到 头部黄色
    /**
     * SIGN_STATUS_MISS is 6, not 2, so status checks should use these constants rather than assume
     * a contiguous range.
     */
    public final static int SIGN_STATUS_MISS = 6;//未签到 灰色
    private String dayDes;
    private int rewardDes;//每天的标识不能根据rewardDes判断
    private int signInStatus;//0未签到,1可签到,6漏签
    private int type;

    public String getDayDes() {
        if(dayDes == null) {
            return "";
        }else {
            return dayDes;
        }
    }

    public int getRewardDes() {
        return rewardDes;
    }

    public int getSignInStatus() {
        return signInStatus;
    }

    public int getType() {
        return type;
    }

    public void setDayDes(String dayDes) {
        this.dayDes = dayDes;
    }

    public void setRewardDes(int rewardDes) {
        this.rewardDes = rewardDes;
    }

    public void setSignInStatus(int signInStatus) {
        this.signInStatus = signInStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        // The type field plays no part here; every entry gets view type 1 whatever type holds.
        return TYPE_LIST_COMMON;
    }

    @Override
    public List getSubItems() {
        return null;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public void setExpanded(boolean expanded) {

    }
}
