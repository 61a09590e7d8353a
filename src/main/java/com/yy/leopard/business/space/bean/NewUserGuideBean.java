/*
 * Response for the new-user guide: an isNewUser flag held as an int, a SimpleUserInfo, several
 * image and button URLs, a match time and a title. It is a plain holder with no logic. Every field
 * keeps whatever was last set; String and object fields stay null and int fields read 0 when never
 * set.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.http.model.BaseResponse;

public class NewUserGuideBean extends BaseResponse {
    /**
     * An int rather than a boolean, so callers compare it with a number. Its default 0 cannot be
     * told apart from an explicit 0 sent by the server.
     */
    private int isNewUser;
    private SimpleUserInfo simpleUserInfoView;
    private String temptationOfMindImg;
    private String guideBgUrl31;
    private String guideBtnUrl212;
    private int matchTime;
    private String guideTitle;

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public SimpleUserInfo getSimpleUserInfoView() {
        return simpleUserInfoView;
    }

    public void setSimpleUserInfoView(SimpleUserInfo simpleUserInfoView) {
        this.simpleUserInfoView = simpleUserInfoView;
    }

    public String getTemptationOfMindImg() {
        return temptationOfMindImg;
    }

    public void setTemptationOfMindImg(String temptationOfMindImg) {
        this.temptationOfMindImg = temptationOfMindImg;
    }

    public String getGuideBgUrl31() {
        return guideBgUrl31;
    }

    public void setGuideBgUrl31(String guideBgUrl31) {
        this.guideBgUrl31 = guideBgUrl31;
    }

    public String getGuideBtnUrl212() {
        return guideBtnUrl212;
    }

    public void setGuideBtnUrl212(String guideBtnUrl212) {
        this.guideBtnUrl212 = guideBtnUrl212;
    }

    public int getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(int matchTime) {
        this.matchTime = matchTime;
    }

    public String getGuideTitle() {
        return guideTitle;
    }

    public void setGuideTitle(String guideTitle) {
        this.guideTitle = guideTitle;
    }
}
