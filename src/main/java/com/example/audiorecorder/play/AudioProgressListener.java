package com.example.audiorecorder.play;

/** Playback position, polled every 200 ms while playing. */
public interface AudioProgressListener {
    /**
     * @param current  position in ms
     * @param duration clip length in ms
     * @param progress current / duration, 0..1
     */
    void progress(int current, int duration, float progress);
}
