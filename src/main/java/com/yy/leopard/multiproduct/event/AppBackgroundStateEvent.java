package com.yy.leopard.multiproduct.event;

/**
 * The app went to the background (state false) or came back to the front (state true).
 */
public class AppBackgroundStateEvent {
    private boolean state;

    public AppBackgroundStateEvent(boolean state) {
        this.state = state;
    }

    public boolean isState() {
        return state;
    }
}
