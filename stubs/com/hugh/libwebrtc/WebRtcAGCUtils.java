// Stands in for the WebRTC automatic gain control (AGC) JNI binding, whose native library is not available here: frames pass through unchanged.
package com.hugh.libwebrtc;

public class WebRtcAGCUtils {
    private static long nextHandle = 1;

    /**
     * Handles here are a counter starting at 1; WebRTC's create returns a native instance.
     */
    public static synchronized long WebRtcAgc_Create() {
        return nextHandle++;
    }

    public static int WebRtcAgc_Init(long handle, int minLevel, int maxLevel, int agcMode, int sampleRate) {
        return 0;
    }

    public static int agcSetConfig(long handle, short targetLevelDbfs, short compressionGainDb, boolean limiterEnable) {
        return 0;
    }

    public static int agcProcess(long handle, short[] inNear, int numBands, int samples, short[] out,
                                 int inMicLevel, int outMicLevel, int echo, boolean saturationWarning) {
        System.arraycopy(inNear, 0, out, 0, Math.min(inNear.length, out.length));
        return 0;
    }

    public static int agcFree(long handle) {
        return 0;
    }
}
