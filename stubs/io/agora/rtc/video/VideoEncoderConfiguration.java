// Stands in for io.agora.rtc.video.VideoEncoderConfiguration of the Agora RTC SDK (needs native libraries and Agora's servers).
package io.agora.rtc.video;

/** The size of the video the engine sends. */
public class VideoEncoderConfiguration {
    /**
     * Only the size; the SDK's also holds frame rate, bitrate and orientation.
     */
    public VideoDimensions dimensions;

    public VideoEncoderConfiguration() {
        this(new VideoDimensions(640, 360));
    }

    public VideoEncoderConfiguration(VideoDimensions dimensions) {
        this.dimensions = dimensions;
    }

    /** Width and height of a video frame in pixels. */
    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions() {
        }

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
