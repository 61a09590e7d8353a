package com.yy.leopard.multiproduct.videoline.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Answer of accepting a video call: the channel, token and agora id to join, and whether the balance covers a minute.
 */
public class AcceptCallResponse extends BaseResponse {
    private String channelId;
    private String rtcToken;
    private int agoraUserId;
    private JoinLineSuccessResponse ddLineConnectionView;

    public String getChannelId() {
        return channelId;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public int getAgoraUserId() {
        return agoraUserId;
    }

    public JoinLineSuccessResponse getDdLineConnectionView() {
        return ddLineConnectionView;
    }
}
