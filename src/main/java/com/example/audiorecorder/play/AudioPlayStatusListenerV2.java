/*
 * The same two callbacks as AudioPlayStatusListener, but they hand over the whole AudioBean, so
 * path, length and tag are all at hand.
 */
package com.example.audiorecorder.play;

import com.example.audiorecorder.model.AudioBean;

/** Player state changes, with the whole clip they concern. */
public interface AudioPlayStatusListenerV2 {
    void audioPlayStatus(AudioPlayStatus status, AudioBean audioBean);

    void onError(AudioPlayError error, AudioBean audioBean);
}
