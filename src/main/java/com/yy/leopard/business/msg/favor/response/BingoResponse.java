/*
 * Holds a match pop-up result on top of BaseResponse: an int isShow flag, the pop-up title, text,
 * image and button texts, and the other user's info. It has only accessors, so every value reaches
 * the UI exactly as it was received. Several field names match those in FavorCardLikeBean, but
 * nothing here copies between the two.
 */
package com.yy.leopard.business.msg.favor.response;

import com.yy.leopard.http.model.BaseResponse;

public class BingoResponse extends BaseResponse {
    /**
     * An int flag, not a boolean; it reads 0 when absent.
     */
    private int isShow;
    /**
     * Either button text may be null when the response leaves it out.
     */
    private String popWindowNoButton;
    private String popWindowYesButton;
    private String temptationOfMindImg;
    /**
     * UserInfoBean isn't imported, so it lives in this same package.
     */
    private UserInfoBean toUserInfo;
    /**
     * windowTitle and windowDescribe are plain text held as received.
     */
    private String windowDescribe;
    private String windowTitle;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getPopWindowNoButton() {
        return popWindowNoButton;
    }

    public void setPopWindowNoButton(String popWindowNoButton) {
        this.popWindowNoButton = popWindowNoButton;
    }

    public String getPopWindowYesButton() {
        return popWindowYesButton;
    }

    public void setPopWindowYesButton(String popWindowYesButton) {
        this.popWindowYesButton = popWindowYesButton;
    }

    public String getTemptationOfMindImg() {
        return temptationOfMindImg;
    }

    public void setTemptationOfMindImg(String temptationOfMindImg) {
        this.temptationOfMindImg = temptationOfMindImg;
    }

    public UserInfoBean getToUserInfo() {
        return toUserInfo;
    }

    public void setToUserInfo(UserInfoBean toUserInfo) {
        this.toUserInfo = toUserInfo;
    }

    public String getWindowDescribe() {
        return windowDescribe;
    }

    public void setWindowDescribe(String windowDescribe) {
        this.windowDescribe = windowDescribe;
    }

    public String getWindowTitle() {
        return windowTitle;
    }

    public void setWindowTitle(String windowTitle) {
        this.windowTitle = windowTitle;
    }
}
