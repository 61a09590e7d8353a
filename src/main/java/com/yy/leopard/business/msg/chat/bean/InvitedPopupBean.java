/*
 * Carries the fields a popup reads: a user's id, nick name, age, icon and local icon path, plus
 * distance, location, button text, message type, a close time, popNum and two int codes. It
 * implements Serializable without a serialVersionUID, so it can travel as a Serializable value.
 * Any field change alters the computed id and breaks reading older serialized copies.
 */
package com.yy.leopard.business.msg.chat.bean;

import java.io.Serializable;

public class InvitedPopupBean implements Serializable {
    private int age;
    /**
     * business and source are raw int codes. This class defines no constants for them and doesn't
     * check them.
     */
    private int business;
    /**
     * closeTime is a bare int with no unit fixed here, and 0 is also its unset value.
     */
    private int closeTime;
    private String confirmBtn;
    private String distance;
    private String location;
    private String msgType;
    private String nickName;
    /**
     * popNum is a String, not a number. Code that does arithmetic with it must parse it first and
     * handle null or non-numeric text.
     */
    private String popNum;
    private int source;
    private String temptationOfMindImg;
    private String userIcon;
    /**
     * userIconLocalPath is set separately from userIcon, and nothing here keeps the two in step,
     * so either one may be null while the other is set.
     */
    private String userIconLocalPath;
    /**
     * userId is a long, so ids above 2,147,483,647 fit without overflow; 0 means it was never set.
     */
    private long userId;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getBusiness() {
        return business;
    }

    public void setBusiness(int business) {
        this.business = business;
    }

    public int getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(int closeTime) {
        this.closeTime = closeTime;
    }

    public String getConfirmBtn() {
        return confirmBtn;
    }

    public void setConfirmBtn(String confirmBtn) {
        this.confirmBtn = confirmBtn;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPopNum() {
        return popNum;
    }

    public void setPopNum(String popNum) {
        this.popNum = popNum;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getTemptationOfMindImg() {
        return temptationOfMindImg;
    }

    public void setTemptationOfMindImg(String temptationOfMindImg) {
        this.temptationOfMindImg = temptationOfMindImg;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserIconLocalPath() {
        return userIconLocalPath;
    }

    public void setUserIconLocalPath(String userIconLocalPath) {
        this.userIconLocalPath = userIconLocalPath;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
