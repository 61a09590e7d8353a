/*
 * Input source choice for AudioRecorderOptions; MIC is its single value.
 */
package com.example.audiorecorder.record.options;

/** 录音来源 ({@link AudioRecorderOptions}) */
public enum AudioSource {
    MIC
}
