// Stand-in for the Hyphenate (Easemob) IM SDK's EMConversation, whose SDK needs native libraries and the maker's servers.
package com.hyphenate.chat;

/** A conversation of the IM client. */
public class EMConversation {
    public enum EMConversationType {
        Chat, GroupChat, ChatRoom
    }
}
