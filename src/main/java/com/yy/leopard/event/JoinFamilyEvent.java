/*
 * Pairs the family's chat room id with an int source code; both are final, so a handler sees
 * exactly the values given at construction.
 */
package com.yy.leopard.event;

/** The user asks to join family chatRoomId from source. */
public class JoinFamilyEvent {
    private final String chatRoomId;
    private final int source;

    public JoinFamilyEvent(String chatRoomId, int source) {
        this.chatRoomId = chatRoomId;
        this.source = source;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public int getSource() {
        return source;
    }
}
