/*
 * Carries one long time value, given at construction; no unit or range is checked here.
 */
package com.yy.leopard.business.msg.chat.event;

public class LastReadTimeChangeEvent {
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public LastReadTimeChangeEvent(long time) {
        this.time = time;
    }
}
