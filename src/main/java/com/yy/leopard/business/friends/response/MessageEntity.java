/*
 * A plain holder of a message's content and msgid strings, used as the element type of
 * GiftInfoResponse's message list.
 */
package com.yy.leopard.business.friends.response;

public class MessageEntity {
    private String content;
    private String msgid;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }
}
