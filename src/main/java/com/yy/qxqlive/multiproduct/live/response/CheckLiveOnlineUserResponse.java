/*
 * Holds a room id string and an int flag. The flag is an int, not a boolean, so callers compare it
 * against a value. Both fields keep their defaults, null and 0, until set.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;

/** Reply body of the live-room server; fields as the room code reads them. */
public class CheckLiveOnlineUserResponse extends BaseResponse {
    private String roomId;
    private int isLiveOnlineUser;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getIsLiveOnlineUser() {
        return isLiveOnlineUser;
    }

    public void setIsLiveOnlineUser(int isLiveOnlineUser) {
        this.isLiveOnlineUser = isLiveOnlineUser;
    }
}
