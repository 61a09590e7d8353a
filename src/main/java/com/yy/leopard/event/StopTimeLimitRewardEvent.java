/*
 * An empty marker; its arrival alone signals the end.
 */
package com.yy.leopard.event;

/** The time-limited reward ended. */
public class StopTimeLimitRewardEvent {
    public StopTimeLimitRewardEvent() {
    }
}
