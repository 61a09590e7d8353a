/*
 * Single callback; the value is elapsed milliseconds as an int.
 */
package com.example.audiorecorder.record.inters;

/** Time recorded so far, in ms, once a second. */
public interface RecordTimeListener {
    void time(int time);
}
