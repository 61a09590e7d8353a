/*
 * Carries only the group id, not the messages, so a receiver has to query the DAO itself.
 */
package com.yy.leopard.easeim.event;

/** New or changed messages of family group hxGroupId are stored. */
public class RefreshChatFamilyEvent {
    public final String hxGroupId;

    public RefreshChatFamilyEvent(String hxGroupId) {
        this.hxGroupId = hxGroupId;
    }
}
