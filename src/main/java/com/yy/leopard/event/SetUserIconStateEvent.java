/*
 * Carries no data; only the fact of the change is passed on.
 */
package com.yy.leopard.event;

/** The user's avatar state changed. */
public class SetUserIconStateEvent {
    public SetUserIconStateEvent() {
    }
}
