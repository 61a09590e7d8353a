/*
 * Pairs an int type with an optional MessageBean.
 */
package com.yy.leopard.business.msg.chat.event;

import com.yy.leopard.entities.MessageBean;

public class OnceInputEvent {
    private MessageBean messageBean;
    private int type;

    public MessageBean getMessageBean() {
        return messageBean;
    }

    public void setMessageBean(MessageBean messageBean) {
        this.messageBean = messageBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This form leaves messageBean null, so receivers must handle a missing bean for types sent
     * this way.
     */
    public OnceInputEvent(int type) {
        this.type = type;
    }

    /**
     * Use this form when the receiver needs the message itself along with the type.
     */
    public OnceInputEvent(int type, MessageBean messageBean) {
        this.type = type;
        this.messageBean = messageBean;
    }
}
