// Stand-in for the Hyphenate (Easemob) IM SDK's EMChatRoom, whose SDK needs native libraries and the maker's servers.
package com.hyphenate.chat;

/** A chat room the user joined. */
public class EMChatRoom {
    private final String id;
    private final String name;

    public EMChatRoom(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
