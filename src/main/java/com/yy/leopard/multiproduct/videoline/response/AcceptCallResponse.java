/*
 * Extends BaseResponse with the three values needed to join the RTC channel, and nests a
 * JoinLineSuccessResponse whose isTimeEnough and vipFreeTimes carry the balance part, so an accept
 * reply exposes the same fields as a join reply.
 */
package com.yy.leopard.multiproduct.videoline.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Answer of accepting a video call: the channel, token and agora id to join, and whether the balance covers a minute.
 */
public class AcceptCallResponse extends BaseResponse {
    private String channelId;
    private String rtcToken;
    /**
     * An int, unlike the string ids in this class, because the RTC engine identifies users by
     * number.
     */
    private int agoraUserId;
    private JoinLineSuccessResponse ddLineConnectionView;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public int getAgoraUserId() {
        return agoraUserId;
    }

    public void setAgoraUserId(int agoraUserId) {
        this.agoraUserId = agoraUserId;
    }

    public JoinLineSuccessResponse getDdLineConnectionView() {
        return ddLineConnectionView;
    }

    public void setDdLineConnectionView(JoinLineSuccessResponse ddLineConnectionView) {
        this.ddLineConnectionView = ddLineConnectionView;
    }
}
