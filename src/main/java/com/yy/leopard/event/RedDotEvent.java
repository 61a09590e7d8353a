/*
 * Carries only the type code; the constructor takes any int without checking its range.
 */
package com.yy.leopard.event;

/** Red dots of type (1 messages, 2 points and sign-in) need a refresh. */
public class RedDotEvent {
    private final int type;

    public RedDotEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
