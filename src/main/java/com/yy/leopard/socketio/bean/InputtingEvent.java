/*
 * Wraps one InputStatusBean for posting as an event. The reference, possibly null, is fixed at
 * construction.
 */
package com.yy.leopard.socketio.bean;

/** The other user is typing. */
public class InputtingEvent {
    private final InputStatusBean inputStatusBean;

    public InputtingEvent(InputStatusBean inputStatusBean) {
        this.inputStatusBean = inputStatusBean;
    }

    public InputStatusBean getInputStatusBean() {
        return inputStatusBean;
    }
}
