package com.yy.qxqlive.multiproduct.live.ui;

import io.agora.rtc.video.VideoEncoderConfiguration;

/** Video sizes the rooms offer the engine, smallest first; the rooms use index 3 (640x360). */
public class ConstantApp {
    public static final VideoEncoderConfiguration.VideoDimensions[] VIDEO_DIMENSIONS = new VideoEncoderConfiguration.VideoDimensions[]{
            VideoEncoderConfiguration.VD_160x120,
            VideoEncoderConfiguration.VD_320x180,
            VideoEncoderConfiguration.VD_320x240,
            VideoEncoderConfiguration.VD_640x360,
            VideoEncoderConfiguration.VD_640x480,
            VideoEncoderConfiguration.VD_1280x720
    };
}
