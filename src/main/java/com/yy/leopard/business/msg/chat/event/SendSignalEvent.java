/*
 * Carries one int position; it has the same shape as CancleSignalEvent but is a separate type, so
 * subscribers can tell the two apart.
 */
package com.yy.leopard.business.msg.chat.event;

public class SendSignalEvent {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public SendSignalEvent(int position) {
        this.position = position;
    }
}
