/*
 * Acknowledgement payload. OtherReadMsgManager fills msgType with its read event name and status
 * with 1, and leaves msgId null.
 */
package com.yy.leopard.socketio.bean;

/** The acknowledgement of a socket message: its id, type and state (1 received). */
public class MsgBean {
    private String msgId;
    private String msgType;
    /**
     * Defaults to 0 when never set or absent from the JSON.
     */
    private int status;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
