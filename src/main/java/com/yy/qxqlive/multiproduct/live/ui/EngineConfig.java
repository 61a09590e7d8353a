/*
 * Shared by WorkerThread, which writes role, size and uid, and MyEngineEventHandler, which updates
 * channel, uid and role from engine callbacks.
 */
package com.yy.qxqlive.multiproduct.live.ui;

import io.agora.rtc.video.VideoEncoderConfiguration;

/** The engine's current setup: role, video size, the channel joined and the user id bound to it. */
public class EngineConfig {
    public int mClientRole;
    public VideoEncoderConfiguration.VideoDimensions mVideoDimension;
    public String mChannel;
    /**
     * Set by joinChannel, then replaced by the engine's uid on success.
     */
    public int mUid;
    /** The agora user id the server gave this user for the call. */
    public int mAgoraBindUserId;

    /** Forgets the channel and user after leaving. */
    public void reset() {
        mChannel = null;
        mUid = 0;
    }
}
