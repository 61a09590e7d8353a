/*
 * An empty marker; its arrival alone signals the start.
 */
package com.yy.leopard.event;

/** A time-limited reward started. */
public class TimeLimitRewardEvent {
    public TimeLimitRewardEvent() {
    }
}
