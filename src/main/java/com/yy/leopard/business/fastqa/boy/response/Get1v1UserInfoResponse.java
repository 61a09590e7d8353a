/*
 * Response holder for one user: age, nick name, icon URL, a robot flag and a showTimeUrl string,
 * each read and written through plain accessors with no checks.
 */
package com.yy.leopard.business.fastqa.boy.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * The woman met in the quick date; isRobot 1 marks a scripted partner.
 */
public class Get1v1UserInfoResponse extends BaseResponse {
    private int age;
    private String nickName;
    private String userIcon;
    /**
     * Kept as an int rather than a boolean, so callers compare it with 1; when it is never set it
     * stays 0.
     */
    private int isRobot;
    private String showTimeUrl;

    public int getAge() {
        return age;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public int getIsRobot() {
        return isRobot;
    }

    public String getShowTimeUrl() {
        return showTimeUrl;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setIsRobot(int isRobot) {
        this.isRobot = isRobot;
    }

    public void setShowTimeUrl(String showTimeUrl) {
        this.showTimeUrl = showTimeUrl;
    }
}
