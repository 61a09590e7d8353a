/*
 * An event carrying one int state, set at construction; nothing here limits which values it may
 * hold.
 */
package com.yy.leopard.business.msg.favor;

public class ShowCoseRedEvent {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ShowCoseRedEvent(int state) {
        this.state = state;
    }
}
