/*
 * Plain holder of one broadcast entry from the server: the giver's nickname, icon, sex and VIP
 * level, the gift's image and id, an info text and a type. It has no logic, so strings the reply
 * leaves out come back null and ints come back 0.
 */
package com.yy.leopard.business.cose.response;

/**
 * One gift broadcast: who gave which gift.
 */
public class BroadCastGiftBean {
    private int type;
    private String nickName;
    private int sex;
    private int vipLevel;
    private String userIcon;
    private String info;
    private String giftImg;
    /**
     * giftId is a String, not a number, so it is compared with equals rather than ==.
     */
    private String giftId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }
}
