/*
 * Callbacks that identify the clip only by the tag string set on its AudioBean.
 */
package com.example.audiorecorder.play;

/** Player state changes, with the tag of the clip they concern. */
public interface AudioPlayStatusListener {
    void audioPlayStatus(AudioPlayStatus status, String tag);

    void onError(AudioPlayError error, String tag);
}
