package com.yy.qxqlive.multiproduct.live.ui;

import io.agora.rtc.video.VideoEncoderConfiguration;

/** What the engine was last set up with: role, video size, channel and the Agora user id bound to this user. */
public class EngineConfig {
    public int mClientRole;
    public VideoEncoderConfiguration.VideoDimensions mVideoDimension;
    public int mUid;
    public String mChannel;
    public int mAgroaBindUserId;

    public void reset() {
        mChannel = null;
    }
}
