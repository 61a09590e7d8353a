// Stands in for io.agora.rtc.IRtcEngineEventHandler of the Agora RTC SDK (needs native libraries and Agora's servers).
package io.agora.rtc;

/**
 * Callbacks of the engine. Every callback does nothing unless overridden. The stand-in engine
 * calls them on the main thread.
 */
public abstract class IRtcEngineEventHandler {

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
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
        /** for the local user (uid 0) when voice detection is asked for: 1 while speaking */
        public int vad;
    }

    /** Statistics of the call so far (none are measured here). */
    public static class RtcStats {
    }

    public static class LocalVideoStats {
    }

    public static class RemoteVideoStats {
    }

    public static class RemoteAudioStats {
    }

    public static class LastmileProbeResult {
    }
}
