/*
 * Holds three int counts and one long duration, each with a plain getter and setter and no checks.
 * Every field is 0 until set, so a reply missing one reads the same as a zero.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;

/** Reply body of the live-room server; fields as the room code reads them. */
public class BroCloseRoomResponse extends BaseResponse {
    private int integralNum;
    private long liveDuration;
    private int heartbeatQuestionNum;
    /**
     * An int and not a boolean, so callers compare it against a number themselves.
     */
    private int transformationVIP;

    public int getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public long getLiveDuration() {
        return liveDuration;
    }

    public void setLiveDuration(long liveDuration) {
        this.liveDuration = liveDuration;
    }

    public int getHeartbeatQuestionNum() {
        return heartbeatQuestionNum;
    }

    public void setHeartbeatQuestionNum(int heartbeatQuestionNum) {
        this.heartbeatQuestionNum = heartbeatQuestionNum;
    }

    public int getTransformationVIP() {
        return transformationVIP;
    }

    public void setTransformationVIP(int transformationVIP) {
        this.transformationVIP = transformationVIP;
    }
}
