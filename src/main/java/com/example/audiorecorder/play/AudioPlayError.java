/*
 * The two reasons the player reports to its listeners through onError.
 */
package com.example.audiorecorder.play;

/** Why {@link AudioPlayer} gave up on a clip: an empty path, or playback failed after its retries. */
public enum AudioPlayError {
    ERROR, PATH_ERROR
}
