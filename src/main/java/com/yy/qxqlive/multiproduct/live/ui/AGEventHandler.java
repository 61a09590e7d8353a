/*
 * A screen adds itself with WorkerThread.eventHandler().addEventHandler and removes itself the
 * same way when it goes; until removed it hears every event from whichever engine WorkerThread
 * holds, across exit and re-creation.
 */
package com.yy.qxqlive.multiproduct.live.ui;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * What a screen or model hears from the RTC engine: the engine's callbacks, passed on by
 * MyEngineEventHandler to every handler added to it. All do nothing unless overridden.
 */
public interface AGEventHandler {
    /**
     * By the time this runs, EngineConfig already holds this channel and uid.
     */
    default void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    /**
     * EngineConfig has already been reset when this runs, so its channel is null and its uid 0.
     */
    default void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
    }

    default void onUserJoined(int uid, int elapsed) {
    }

    default void onUserOffline(int uid, int reason) {
    }

    default void onUserMuteAudio(int uid, boolean muted) {
    }

    default void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    default void onFirstRemoteAudioDecoded(int uid, int elapsed) {
    }

    default void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
    }

    /**
     * EngineConfig.mClientRole already equals newRole here.
     */
    default void onClientRoleChanged(int oldRole, int newRole) {
    }

    /**
     * A handler can answer with a fresh token through WorkerThread.renewToken.
     */
    default void onTokenPrivilegeWillExpire(String token) {
    }

    default void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    default void onLastmileQuality(int quality) {
    }

    default void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {
    }

    default void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
    }

    default void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {
    }

    default void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
    }

    default void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
    }

    default void onWarning(int warn) {
    }

    default void onError(int err) {
    }
}
