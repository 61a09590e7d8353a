/*
 * Immutable wrapper that hands one EaseImMessage to receivers; the message object itself is
 * shared, and its setters still work.
 */
package com.yy.leopard.easeim.event;

import com.yy.leopard.easeim.db.entities.EaseImMessage;

/** A tip for the family's guests arrived (message type -30007). */
public class RefreshFamilyGuestTipsEvent {
    private final EaseImMessage imMessage;

    public RefreshFamilyGuestTipsEvent(EaseImMessage imMessage) {
        this.imMessage = imMessage;
    }

    public EaseImMessage getImMessage() {
        return imMessage;
    }
}
