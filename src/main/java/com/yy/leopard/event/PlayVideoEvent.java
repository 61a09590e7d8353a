/*
 * An empty marker; delivering an instance is the whole message.
 */
package com.yy.leopard.event;

/** The card's video may play now. */
public class PlayVideoEvent {
    public PlayVideoEvent() {
    }
}
