/*
 * Holds one shared constant, the PCM sample rate in hertz.
 */
package com.example.audiorecorder.record.options;

/** Format of the recorder's PCM: 16-bit mono at SAMPLE_RATE; the AAC encoder and the noise filter use the same rate. */
public class AudioUtils {
    public static final int SAMPLE_RATE = 16000;
}
