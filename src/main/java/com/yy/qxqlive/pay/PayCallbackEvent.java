/*
 * Carries one int chosen by whoever posts it; the constructor and the setter store it unchanged,
 * with no range check.
 */
package com.yy.qxqlive.pay;

/**
 * A live payment went through, for the live web pages to reload: 1 paid by WeChat, 2 paid on the pay page's own channels.
 */
public class PayCallbackEvent {

    private int type;

    public PayCallbackEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
