/*
 * Status and error codes arrive as plain ints, with the meanings the interface comment gives.
 */
package com.example.audiorecorder.record.inters;

/** Recorder state: 1 recording started, 2 recording stopped; errors -1 in a call, -2 failure, -3 no microphone access. */
public interface RecordStatusListener {
    void recordStatus(int status);

    void error(int errorCode);
}
