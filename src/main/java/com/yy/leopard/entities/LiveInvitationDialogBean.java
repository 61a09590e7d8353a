/*
 * Holds the fields of a live-room invitation as read from a message's ext, with plain getters and
 * setters and default Java serialization of every field.
 */
package com.yy.leopard.entities;

/** An invitation into a live room, as the message's ext carries it. */
public class LiveInvitationDialogBean implements java.io.Serializable {
    private String roomId;
    private String desc;
    private String guestIcon;
    private String guestNickName;
    /**
     * Age is an int, so a missing value reads as 0 rather than null.
     */
    private int guestAge;
    private String matchMarkerIcon;
    /** seconds the invitation is shown */
    private int timeOut;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGuestIcon() {
        return guestIcon;
    }

    public void setGuestIcon(String guestIcon) {
        this.guestIcon = guestIcon;
    }

    public String getGuestNickName() {
        return guestNickName;
    }

    public void setGuestNickName(String guestNickName) {
        this.guestNickName = guestNickName;
    }

    public int getGuestAge() {
        return guestAge;
    }

    public void setGuestAge(int guestAge) {
        this.guestAge = guestAge;
    }

    public String getMatchMarkerIcon() {
        return matchMarkerIcon;
    }

    public void setMatchMarkerIcon(String matchMarkerIcon) {
        this.matchMarkerIcon = matchMarkerIcon;
    }

    /**
     * The value is in seconds, so a countdown scheduled in milliseconds takes timeOut × 1000; for
     * example, 15 becomes 15000.
     */
    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }


}
