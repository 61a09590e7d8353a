package com.yy.qxqlive.multiproduct.live.event;

/** A live room was closed while userId was in it: the main screen signs the user out of roomId. */
public class LiveRoomCloseEvent {
    private final String roomId;
    private final String userId;

    public LiveRoomCloseEvent(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }
}
