/*
 * Carries the messages themselves; the list is stored as given, so later changes to it are seen by
 * receivers.
 */
package com.yy.leopard.easeim.event;

import com.yy.leopard.easeim.db.entities.EaseImMessage;

import java.util.List;

/** Messages arrived in the chat room that is open. */
public class RefreshChatRoomEvent {
    public final List<EaseImMessage> messages;

    public RefreshChatRoomEvent(List<EaseImMessage> messages) {
        this.messages = messages;
    }
}
