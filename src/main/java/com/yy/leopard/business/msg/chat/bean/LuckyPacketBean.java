/*
 * Plain holder for a user's nickname, icon and id plus a type name and a count num. String getters
 * return "" in place of null, and numeric getters return 0 until set. Unlike the other beans here
 * it has no base class and isn't Parcelable.
 */
package com.yy.leopard.business.msg.chat.bean;

public class LuckyPacketBean {

    private String nickName;
    private int num;
    private String typeName;
    private String userIcon;
    private long userId;

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    /**
     * The count stays 0 until setNum is called.
     */
    public int getNum() {
        return num;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public String getUserIcon() {
        return userIcon == null ? "" : userIcon;
    }

    public long getUserId() {
        return userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }


}
