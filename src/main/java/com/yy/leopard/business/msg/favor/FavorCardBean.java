/*
 * Holds one card's user fields with plain getters and setters. Nothing here checks, converts or
 * derives any value, so each getter returns exactly what was last set or what deserialization
 * filled in. Numbers left unset read as 0 and strings as null.
 */
package com.yy.leopard.business.msg.favor;

public class FavorCardBean {
    private int age;
    private String constellation;
    /**
     * A raw long; nothing here fixes its unit or time base.
     */
    private long createTime;
    private String dynamicId;
    /**
     * iconNum and iconType are plain ints with no range checks, so any value passes through
     * unchanged.
     */
    private int iconNum;
    private int iconType;
    /**
     * Kept as text; nothing here parses it into a colour, so its format is whatever the producer
     * writes.
     */
    private String labelColor;
    private String nickName;
    private String source;
    /**
     * Stored as is with no bounds; any limit on stars is left to whoever displays it.
     */
    private int stars;
    private String userIcon;
    /**
     * A long id, unlike the String dynamicId above; callers comparing ids must keep the two types
     * apart.
     */
    private long userId;
    private int vipLevel;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getIconNum() {
        return iconNum;
    }

    public void setIconNum(int iconNum) {
        this.iconNum = iconNum;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
