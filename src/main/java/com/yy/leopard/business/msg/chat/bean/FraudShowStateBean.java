/*
 * Holds a fraud layout display state: a current time, a user id, an isShowFraudLayout value and an
 * int count. Only number is numeric; the time and the show flag are Strings, so callers compare or
 * parse them as text.
 */
package com.yy.leopard.business.msg.chat.bean;

public class FraudShowStateBean {
    private String currentTime;
    private String isShowFraudLayout;
    private int number;
    private String userId;

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getIsShowFraudLayout() {
        return isShowFraudLayout;
    }

    public void setIsShowFraudLayout(String isShowFraudLayout) {
        this.isShowFraudLayout = isShowFraudLayout;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
