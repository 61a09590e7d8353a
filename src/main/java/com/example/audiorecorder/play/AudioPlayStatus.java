/*
 * Player states that both status listener interfaces receive with each change.
 */
package com.example.audiorecorder.play;

/**
 * States of {@link AudioPlayer}: IDEL before the first clip, PREPARE while the clip loads,
 * then PLAYING, PAUSE or STOPED.
 */
public enum AudioPlayStatus {
    IDEL, PREPARE, PLAYING, PAUSE, STOPED, ERROR
}
