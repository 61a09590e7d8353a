/*
 * Response with a family's three switches as int flags. Each stays 0 when the response omits it,
 * which under the meanings above reads as the voice room not open and visitors allowed to enter
 * and to speak.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;

/**
 * A family's switches: the voice room (1 open), and for visitors entering and speaking (0 allowed).
 */
public class FamilySettingInfoResponse extends BaseResponse {
    private int audioRoomStatus;
    private int visitorIn;
    private int visitorMsg;

    public int getAudioRoomStatus() {
        return audioRoomStatus;
    }

    public void setAudioRoomStatus(int audioRoomStatus) {
        this.audioRoomStatus = audioRoomStatus;
    }

    public int getVisitorIn() {
        return visitorIn;
    }

    public void setVisitorIn(int visitorIn) {
        this.visitorIn = visitorIn;
    }

    public int getVisitorMsg() {
        return visitorMsg;
    }

    public void setVisitorMsg(int visitorMsg) {
        this.visitorMsg = visitorMsg;
    }
}
