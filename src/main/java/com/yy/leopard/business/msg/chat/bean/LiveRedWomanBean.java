/*
 * One entry of the womanList in LiveRedWomanListBean. It holds a user's id, age, nick name and
 * icon, a havePlay int and a wishFriend string.
 */
package com.yy.leopard.business.msg.chat.bean;

public class LiveRedWomanBean {
    private int age;
    /**
     * havePlay is an int, not a boolean, so any integer can be stored. It is 0 when unset, and
     * nothing here limits it to particular values.
     */
    private int havePlay;
    private String nickName;
    private String userIcon;
    /**
     * userId is a long, so ids past the int range fit without overflow; 0 means unset.
     */
    private long userId;
    private String wishFriend;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHavePlay() {
        return havePlay;
    }

    public void setHavePlay(int havePlay) {
        this.havePlay = havePlay;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getWishFriend() {
        return wishFriend;
    }

    public void setWishFriend(String wishFriend) {
        this.wishFriend = wishFriend;
    }
}
