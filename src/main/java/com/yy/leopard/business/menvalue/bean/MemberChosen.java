package com.yy.leopard.business.menvalue.bean;

/**
 * A member picked for the user: who, how old and tall, and whether online (1).
 */
public class MemberChosen {

    /**
     * userId is a long here, unlike the string ids in the other beans. Unlike those beans, the
     * string getters return null when a field is missing.
     */
    private long userId;
    private String nickName;
    private String userIcon;
    private int age;
    private int height;
    /**
     * onLineStatus is an int. Age, height and status all stay 0 when the server omits them.
     */
    private int onLineStatus;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getOnLineStatus() {
        return onLineStatus;
    }

    public void setOnLineStatus(int onLineStatus) {
        this.onLineStatus = onLineStatus;
    }
}
