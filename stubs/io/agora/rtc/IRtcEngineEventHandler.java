// Stands in for io.agora.rtc.IRtcEngineEventHandler of the Agora RTC SDK (needs native libraries and Agora's servers).
package io.agora.rtc;

/**
 * Callbacks of the engine. Every callback does nothing unless overridden. The stand-in engine
 * calls them on the main thread.
 */
public abstract class IRtcEngineEventHandler {

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onFirstRemoteAudioDecoded(int uid, int elapsed) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onLastmileProbeResult(LastmileProbeResult result) {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onLocalVideoStats(LocalVideoStats stats) {
    }

    public void onRemoteVideoStats(RemoteVideoStats stats) {
    }

    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    public void onWarning(int warn) {
    }

    public void onError(int err) {
    }

    /** One speaker's volume; uid 0 is the local user. */
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        /** 1 when the local user is heard speaking (voice activity detection). */
        public int vad;
    }

    /** Statistics of the call so far. */
    public static class RtcStats {
        public int totalDuration;
        public int users;
    }

    public static class LocalVideoStats {
        public int sentBitrate;
        public int sentFrameRate;
    }

    public static class RemoteVideoStats {
        public int uid;
        public int width;
        public int height;
        public int receivedBitrate;
    }

    public static class RemoteAudioStats {
        public int uid;
        public int quality;
    }

    public static class LastmileProbeResult {
        public short state;
        public int rtt;
    }
}
