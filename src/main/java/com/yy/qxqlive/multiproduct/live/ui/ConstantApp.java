package com.yy.qxqlive.multiproduct.live.ui;

import io.agora.rtc.video.VideoEncoderConfiguration;

/** Settings shared by the call and live screens. */
public class ConstantApp {
    /** Video sizes to choose from, smallest first; the screens use entry 3 (640x360). */
    public static final VideoEncoderConfiguration.VideoDimensions[] VIDEO_DIMENSIONS = {
            new VideoEncoderConfiguration.VideoDimensions(160, 120),
            new VideoEncoderConfiguration.VideoDimensions(320, 180),
            new VideoEncoderConfiguration.VideoDimensions(320, 240),
            new VideoEncoderConfiguration.VideoDimensions(640, 360),
            new VideoEncoderConfiguration.VideoDimensions(640, 480),
            new VideoEncoderConfiguration.VideoDimensions(1280, 720)
    };
}
