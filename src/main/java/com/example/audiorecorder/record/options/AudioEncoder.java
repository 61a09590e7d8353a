/*
 * Encoder choice for AudioRecorderOptions; AMR_NB is its single value.
 */
package com.example.audiorecorder.record.options;

/** 录音编码 ({@link AudioRecorderOptions}) */
public enum AudioEncoder {
    AMR_NB
}
