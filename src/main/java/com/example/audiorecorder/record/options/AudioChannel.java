/*
 * Channel choice for AudioRecorderOptions, offering MONO only.
 */
package com.example.audiorecorder.record.options;

/** 录音声道 ({@link AudioRecorderOptions}) */
public enum AudioChannel {
    MONO
}
