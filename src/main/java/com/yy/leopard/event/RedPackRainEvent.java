/*
 * Wraps the announced RedPack in a final field, so handlers receive the same object the sender
 * built.
 */
package com.yy.leopard.event;

import com.yy.leopard.entities.RedPack;

/** A red-packet rain was announced in a family group. */
public class RedPackRainEvent {
    private final RedPack redPack;

    public RedPackRainEvent(RedPack redPack) {
        this.redPack = redPack;
    }

    public RedPack getRedPack() {
        return redPack;
    }
}
