/*
 * The status is fixed when the event is built and can only be read afterwards, so one instance
 * goes to every subscriber unchanged.
 */
package com.yy.leopard.business.cose.event;

/**
 * Posted when the user's own live (date) state changes; status is the new state as the posters
 * send it (0 ended, 1 invited, 2 started).
 */
public class CoseLiveStatusChangedEvent {
    private final int status;

    public CoseLiveStatusChangedEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
