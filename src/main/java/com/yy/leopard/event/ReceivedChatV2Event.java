/*
 * Wraps one ChatV2 message so it can be handed along as an event; the reference is final.
 */
package com.yy.leopard.event;

import com.yy.leopard.entities.ChatV2;

/** A message came through the IM group instead of the socket. */
public class ReceivedChatV2Event {
    private final ChatV2 chatV2;

    public ReceivedChatV2Event(ChatV2 chatV2) {
        this.chatV2 = chatV2;
    }

    public ChatV2 getChatV2() {
        return chatV2;
    }
}
