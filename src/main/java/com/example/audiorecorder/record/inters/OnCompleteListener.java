/*
 * Single callback fired once per finished recording, carrying the bean that describes it.
 */
package com.example.audiorecorder.record.inters;

import com.example.audiorecorder.model.AudioBean;

/** A recording has ended; the bean holds its AAC and PCM paths and its length. */
public interface OnCompleteListener {
    void onComplete(AudioBean audioBean);
}
