/*
 * Sample rate choice for AudioRecorderOptions, whose only value is HZ_8000.
 */
package com.example.audiorecorder.record.options;

/** 录音采样率 ({@link AudioRecorderOptions}) */
public enum AudioRate {
    HZ_8000
}
