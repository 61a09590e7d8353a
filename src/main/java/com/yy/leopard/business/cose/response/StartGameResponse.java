/*
 * Describes the user matched for a quick question game: their id, icon and nickname, all held as
 * strings. Values pass through the accessors untouched, so any missing field reads as null.
 */
package com.yy.leopard.business.cose.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * The user matched for a quick question game.
 */
public class StartGameResponse extends BaseResponse {
    /**
     * Held as a String here, while RecommendedUserResponse holds user ids as long, so moving an id
     * between the two needs parsing.
     */
    private String userId;
    private String userIcon;
    private String userNickname;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
