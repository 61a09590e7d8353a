/*
 * Names a message by both its server msgId and its long msgClidentId.
 */
package com.yy.leopard.business.msg.chat.event;

public class CaluateRoundEvent {
    private long msgClidentId;
    private String msgId;

    public long getMsgClidentId() {
        return msgClidentId;
    }

    public void setMsgClidentId(long msgClidentId) {
        this.msgClidentId = msgClidentId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * The constructor takes msgId first and msgClidentId second, the reverse of the field order,
     * so callers must pass them in this order.
     */
    public CaluateRoundEvent(String msgId, long msgClidentId) {
        this.msgId = msgId;
        this.msgClidentId = msgClidentId;
    }
}
