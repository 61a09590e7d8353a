/*
 * Holds the settings for one audio recording as a mutable, Serializable bean, each field starting
 * with a default. The defaults are a one-minute limit, a recordaudio folder under the public
 * Downloads directory, the microphone source, mono channel, an 8000 Hz rate, and AMR-NB output
 * format and encoder. Each setting has a getter and a setter, and the setters store whatever they
 * are given without checks.
 */
package com.example.audiorecorder.record.options;

import android.os.Environment;

import java.io.Serializable;

/**
 * 录音的可配置的参数
 */

public class AudioRecorderOptions implements Serializable{
    /** 录音的时长 单位毫秒 60*1000 */
    private int maxLength = 60 * 1000;

    /** 录音的存储地址<p> {@link Environment#getExternalStoragePublicDirectory(String)}
     * 下面代码的意思 我们把文件放在了环境路径, 在下载文 件夹下, 在 recordaudio 子文件夹下
     * 这里主要就是大概就是 /storage/emulated/0/Download/recordaudio
     */
    private String filePath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).
                    getAbsolutePath() + "/" + "recordaudio";

    /** 录音类型 */
    private AudioSource audioSource = AudioSource.MIC;

    /** 录音轨道 */
    private AudioChannel audioChannel = AudioChannel.MONO;

    /** 录音采样率 */
    private AudioRate audioRate = AudioRate.HZ_8000;

    // --------------Encoder options
    /** 输出录音类型 */
    private AudioOutputFormat outputFormat = AudioOutputFormat.AMR_NB;

    /** 录音编码类型 */
    private AudioEncoder encoder = AudioEncoder.AMR_NB;

    public int getMaxLength() {
        // The value is in milliseconds: the default 60 * 1000 is 60000 ms, which is one minute.
        return maxLength;
    }

    /**
     * 文件保存路径
     */
    public String getFilePath() {
        // This is the only getter that guards against null. After setFilePath(null) it returns "",
        // while the other getters return null if null was set.
        return filePath == null ? "" : filePath;
    }

    /**
     * 获得输出录音类型
     */
    public AudioOutputFormat getOutputFormat() {
        return outputFormat;
    }

    /**
     * 获得录音编码类型
     */
    public AudioEncoder getEncoder() {
        return encoder;
    }

    /**
     * 获得录音源
     */

    public AudioSource getAudioSource() {
        return audioSource;
    }
    /**
     * 获得录音轨道
     */

    public AudioChannel getAudioChannel() {
        return audioChannel;
    }

    /**
     * 获得录音采样率
     */
    public AudioRate getAudioRate() {
        return audioRate;
    }
    /**
     * 设置录音类型
     */

    public void setAudioSource(AudioSource audioSource) {
        this.audioSource = audioSource;
    }
    /**
     * 设置录音轨道
     */
    public void setAudioChannel(AudioChannel audioChannel) {
        this.audioChannel = audioChannel;
    }
    /**
     * 设置录音采样率
     */

    public void setAudioRate(AudioRate audioRate) {
        this.audioRate = audioRate;
    }

    /**
     * 设置录音编码类型
     */

    public void setEncoder(AudioEncoder encoder) {
        this.encoder = encoder;
    }


    /**
     * 输出录音类型
     */
    public void setOutputFormat(AudioOutputFormat outputFormat) {
        this.outputFormat = outputFormat;
    }

    /**
     * 文件保存位置
     */
    public void setFilePath(String filePath) {
        // Null is accepted and stored; getFilePath turns it into an empty string when read.
        this.filePath = filePath;
    }
    /**
     * 设置录音的时长
     */
    public void setMaxLength(int maxLength) {
        // Any int is stored as given, including zero or negative values; nothing here clamps the
        // range.
        this.maxLength = maxLength;
    }


}
