/*
 * Immutable carrier of a room id and a user id, both set once in the constructor and read back
 * unchanged through the two getters.
 */
package com.yy.qxqlive.multiproduct.live.event;

/** Posted when a man leaves a live room as audience: the room and its anchor's user id, for the sign-out report. */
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
