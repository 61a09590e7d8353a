/*
 * Plain holder naming one removed message by room, msgId and uuid. It has no logic, so the
 * receiver decides which of the two ids to match.
 */
package com.yy.leopard.easeim.db.utils;

/** A message of chat room chatRoomId was deleted (recalled). */
public class RefreshDeleteMsg {
    private String chatRoomId;
    private String msgId;
    /**
     * Same meaning as EaseImMessage.uuid, which is read from the message's ext "uuid" value.
     */
    private String uuid;

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


}
