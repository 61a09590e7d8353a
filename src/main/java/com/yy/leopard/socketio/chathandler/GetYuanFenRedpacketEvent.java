/*
 * Immutable event that carries the diamond count already as text, so receivers can display it
 * without formatting. The count may be null.
 */
package com.yy.leopard.socketio.chathandler;

/** A "fate" red packet arrived: its diamonds, as the text to show. */
public class GetYuanFenRedpacketEvent {
    private final String diamondCount;

    public GetYuanFenRedpacketEvent(String diamondCount) {
        this.diamondCount = diamondCount;
    }

    public String getDiamondCount() {
        return diamondCount;
    }
}
