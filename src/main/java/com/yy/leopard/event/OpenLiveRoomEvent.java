/*
 * Wraps one final room id string, returned unchanged by getRoomId.
 */
package com.yy.leopard.event;

/** Open live room roomId. */
public class OpenLiveRoomEvent {
    private final String roomId;

    public OpenLiveRoomEvent(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
