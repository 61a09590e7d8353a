/*
 * Wraps a single final text, set once in the constructor and returned unchanged by getMsg.
 */
package com.yy.leopard.event;

/** The Halloween ranking of a family changed (text to show). */
public class HalloweenRankChangeEvent {
    private final String msg;

    public HalloweenRankChangeEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
