/*
 * Carries one int position, given at construction; the event holds no other data.
 */
package com.yy.leopard.business.msg.chat.event;

public class CancleSignalEvent {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public CancleSignalEvent(int position) {
        this.position = position;
    }
}
