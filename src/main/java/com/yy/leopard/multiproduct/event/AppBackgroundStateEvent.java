/*
 * Holds the flag in a final field, so one instance always describes a single transition.
 */
package com.yy.leopard.multiproduct.event;

/**
 * Posted when the app goes to the background (state false) or comes back to the front (true).
 */
public class AppBackgroundStateEvent {
    private final boolean state;

    public AppBackgroundStateEvent(boolean state) {
        this.state = state;
    }

    public boolean isState() {
        return state;
    }
}
