/*
 * Carries the close type as an int, stored unchecked by the constructor or the setter.
 */
package com.yy.qxqlive.pay;

/**
 * Posted when the live pay page closes (2 closed by the user).
 */
public class PayFinishEvent {

    private int type;

    public PayFinishEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
