/*
 * Holds a reply row with two parallel sets of user data, one with fields prefixed c and one
 * prefixed r. Each set carries its own content, nickname, sex, icon, id, VIP level and VIP
 * wrapper, while creation time is kept only on the r side. Plain getters hand back fields as set,
 * null included. The two VIP level getters merge each side's wrapper into its stored level
 * independently, and the item reports adapter view type 1.
 */
package com.yy.leopard.business.square.bean.details;

import com.yy.leopard.entities.VipTypeWrapper;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 广场详情：评论回复
 *
 */
public class ReplyList implements MultiItemEntity {

    private String cContent;
    private String cNickname;
    private int cSex;
    private String cUserIconUrl;
    private long cUserId;
    private int cVipLevel;
    private VipTypeWrapper cVipTypeWrapper;
    private String rContent;
    private long rCreateTime;
    private String rCreateTimeView;   // 回复时间（格式化结果）
    private String rNickname;
    private int rSex;
    private String rUserIconUrl;
    private long rUserId;
    private int rVipLevel;
    private VipTypeWrapper rVipTypeWrapper;

    public String getcContent() {
        return cContent;
    }

    public String getcNickname() {
        return cNickname;
    }

    public int getcSex() {
        return cSex;
    }

    public String getcUserIconUrl() {
        return cUserIconUrl;
    }

    public long getcUserId() {
        return cUserId;
    }

    public int getcVipLevel() {
        // Same merge as getrVipLevel, but for the c side: the larger of cVipTypeWrapper's small
        // VIP level and cVipLevel is stored back. With cVipLevel 0 and wrapper level 3, this read
        // and later reads give 3, even after setcVipLevel lowers it.
        if(cVipTypeWrapper!=null){
            cVipLevel = Math.max(cVipTypeWrapper.getSmallVipLevel(), cVipLevel);
        }
        return cVipLevel;
    }

    public VipTypeWrapper getcVipTypeWrapper() {
        return cVipTypeWrapper;
    }

    public String getrContent() {
        return rContent;
    }

    public long getrCreateTime() {
        return rCreateTime;
    }

    public String getrCreateTimeView() {
        return rCreateTimeView;
    }

    public String getrNickname() {
        return rNickname;
    }

    public int getrSex() {
        return rSex;
    }

    public String getrUserIconUrl() {
        return rUserIconUrl;
    }

    public long getrUserId() {
        return rUserId;
    }

    public int getrVipLevel() {
        // Uses only rVipTypeWrapper, so a wrapper set on the c side never affects this value; a
        // null wrapper leaves rVipLevel as last set.
        if(rVipTypeWrapper!=null){
            rVipLevel = Math.max(rVipTypeWrapper.getSmallVipLevel(), rVipLevel);
        }
        return rVipLevel;
    }

    public VipTypeWrapper getrVipTypeWrapper() {
        return rVipTypeWrapper;
    }

    public void setcContent(String cContent) {
        this.cContent = cContent;
    }

    public void setcNickname(String cNickname) {
        this.cNickname = cNickname;
    }

    public void setcSex(int cSex) {
        this.cSex = cSex;
    }

    public void setcUserIconUrl(String cUserIconUrl) {
        this.cUserIconUrl = cUserIconUrl;
    }

    public void setcUserId(long cUserId) {
        this.cUserId = cUserId;
    }

    /**
     * Stores the level as given, but the next getcVipLevel call raises it again if cVipTypeWrapper
     * reports more.
     */
    public void setcVipLevel(int cVipLevel) {
        this.cVipLevel = cVipLevel;
    }

    public void setcVipTypeWrapper(VipTypeWrapper cVipTypeWrapper) {
        this.cVipTypeWrapper = cVipTypeWrapper;
    }

    public void setrContent(String rContent) {
        this.rContent = rContent;
    }

    public void setrCreateTime(long rCreateTime) {
        this.rCreateTime = rCreateTime;
    }

    public void setrCreateTimeView(String rCreateTimeView) {
        this.rCreateTimeView = rCreateTimeView;
    }

    public void setrNickname(String rNickname) {
        this.rNickname = rNickname;
    }

    public void setrSex(int rSex) {
        this.rSex = rSex;
    }

    public void setrUserIconUrl(String rUserIconUrl) {
        this.rUserIconUrl = rUserIconUrl;
    }

    public void setrUserId(long rUserId) {
        this.rUserId = rUserId;
    }

    public void setrVipLevel(int rVipLevel) {
        this.rVipLevel = rVipLevel;
    }

    public void setrVipTypeWrapper(VipTypeWrapper rVipTypeWrapper) {
        this.rVipTypeWrapper = rVipTypeWrapper;
    }

    @Override
    public int getItemType() {
        // Fixed view type 1, the same value DynamicList returns.
        return 1;
    }
}
