/*
 * Single callback; the loudness arrives as a double.
 */
package com.example.audiorecorder.record.inters;

/** Loudness of the input in dB, computed by RecorderHelper.volume from every tenth frame. */
public interface RecordVolumeListener {
    void soundVolume(double volume);
}
