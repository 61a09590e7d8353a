/*
 * Carries one int state code, fixed at construction and returned as is.
 */
package com.yy.leopard.event;

/** The user's certification changed (state). */
public class MyCertificationStateEvent {
    private final int state;

    public MyCertificationStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
