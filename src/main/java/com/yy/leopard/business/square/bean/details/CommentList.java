/*
 * Carries one comment's author and text for a detail list, shown as adapter view type 4. Most
 * getters return whatever was set, null included; only getrContent turns null into "". The VIP
 * level read combines the stored vipLevel with vipTypeWrapper when one is present.
 */
package com.yy.leopard.business.square.bean.details;

import com.yy.leopard.entities.VipTypeWrapper;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 广场详情：评论列表
 *
 */
public class CommentList implements MultiItemEntity {
    private int age;
    /**
     * Starts as white "#ffffff"; setBgColor(null) replaces it, and getBgColor then returns null.
     */
    private String bgColor = "#ffffff";
    private String content;
    private long createTime;
    private String createTimeView;
    private String mongoId;
    private String nickname;
    private int sex;
    private String userIconUrl;
    private long userId;
    private int vipLevel;
    private VipTypeWrapper vipTypeWrapper;
    private String rContent;

    public int getAge() {
        return age;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeView() {
        return createTimeView;
    }

    public String getMongoId() {
        return mongoId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getUserIconUrl() {
        return userIconUrl;
    }

    public long getUserId() {
        return userId;
    }

    public int getVipLevel() {
        // Takes the larger of the wrapper's small VIP level and vipLevel and writes it back into
        // vipLevel, so reading can raise the field but never lower it. Example: vipLevel 2 and
        // wrapper level 5 give 5; after setVipLevel(1) the next read returns 5 again.
        if(vipTypeWrapper!=null){
            vipLevel = Math.max(vipTypeWrapper.getSmallVipLevel(), vipLevel);
        }
        return vipLevel;
    }

    public String getrContent() {
        return rContent == null ? "" : rContent;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeView(String createTimeView) {
        this.createTimeView = createTimeView;
    }

    public void setMongoId(String mongoId) {
        this.mongoId = mongoId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserIconUrl(String userIconUrl) {
        this.userIconUrl = userIconUrl;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setrContent(String rContent) {
        this.rContent = rContent;
    }

    @Override
    public int getItemType() {
        // Fixed view type 4 for every comment, the same value DynamicListLiaoBean returns.
        return 4;
    }
}
