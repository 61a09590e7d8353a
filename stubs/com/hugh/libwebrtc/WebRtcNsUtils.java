// Stands in for the WebRTC noise-suppression (NSx) JNI binding, whose native library is not available here: frames pass through unchanged.
package com.hugh.libwebrtc;

public class WebRtcNsUtils {
    private static long nextHandle = 1;

    public static synchronized long WebRtcNsx_Create() {
        return nextHandle++;
    }

    /**
     * Returns 0 for any rate; WebRTC's NSx init returns -1 for a rate it does not support.
     */
    public static int WebRtcNsx_Init(long handle, int sampleRate) {
        return 0;
    }

    public static int nsxSetPolicy(long handle, int mode) {
        return 0;
    }

    public static int WebRtcNsx_Process(long handle, short[] speechFrame, int numBands, short[] outFrame) {
        System.arraycopy(speechFrame, 0, outFrame, 0, Math.min(speechFrame.length, outFrame.length));
        return 0;
    }

    public static int WebRtcNsx_Free(long handle) {
        return 0;
    }
}
