/*
 * Carries one banner text; the no-argument constructor leaves msg null until setMsg runs, so
 * readers should expect null.
 */
package com.example.gift.event;

/**
 * A blind box gift came out doubled: the message of the banner shown over the top screen.
 */
public class BlindBoxDoubleEvent {

    private String msg;

    public BlindBoxDoubleEvent() {
    }

    public BlindBoxDoubleEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
