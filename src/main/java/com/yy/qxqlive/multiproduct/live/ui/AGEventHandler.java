package com.yy.qxqlive.multiproduct.live.ui;

import io.agora.rtc.IRtcEngineEventHandler;

/** The RTC engine callbacks that MyEngineEventHandler passes on to the room's models. */
public interface AGEventHandler {
    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserJoined(int uid, int elapsed);

    void onClientRoleChanged(int oldRole, int newRole);

    void onUserOffline(int uid, int reason);

    void onLastmileQuality(int quality);

    void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result);

    void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats);

    void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats);

    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);

    void onNetworkQuality(int uid, int txQuality, int rxQuality);

    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats);

    void onTokenPrivilegeWillExpire(String token);
}
