/*
 * Output format choice for AudioRecorderOptions; AMR_NB is its single value.
 */
package com.example.audiorecorder.record.options;

/** 输出的文件格式 ({@link AudioRecorderOptions}) */
public enum AudioOutputFormat {
    AMR_NB
}
