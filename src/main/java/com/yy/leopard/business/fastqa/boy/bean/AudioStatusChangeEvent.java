/*
 * Immutable event that carries one AudioPlayStatus. The status is fixed in the constructor and
 * only read afterwards, so each change of state needs a new event.
 */
package com.yy.leopard.business.fastqa.boy.bean;

import com.example.audiorecorder.play.AudioPlayStatus;

/**
 * Posted when a voice answer in the private Q&A starts, pauses or stops playing.
 */
public class AudioStatusChangeEvent {
    private final AudioPlayStatus status;

    public AudioStatusChangeEvent(AudioPlayStatus status) {
        this.status = status;
    }

    public AudioPlayStatus getStatus() {
        return status;
    }
}
