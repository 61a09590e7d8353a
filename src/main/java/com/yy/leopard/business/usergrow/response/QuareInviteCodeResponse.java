/*
 * Holds the answer of /grow/queryInviteCode that UserGrowModel.queryInviteCode posts. The string
 * getters return "" for null, so a failed lookup built by the model shows blanks and level 0
 * rather than throwing.
 */
package com.yy.leopard.business.usergrow.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * The owner of an invite code: id, nickname, avatar and level.
 */
public class QuareInviteCodeResponse extends BaseResponse {
    private String userId;
    private String nickName;
    private String icon;
    private int userLevel;

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }
}
