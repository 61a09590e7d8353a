package com.yy.leopard.business.msg.chat.inter;

import com.yy.leopard.entities.MessageBean;

/**
 * A one-to-one chat screen that can send a failed message again.
 */
public interface SendMsgListener {
    /**
     * Sends again the message shown at position.
     */
    void sendFailureMsg(MessageBean messageBean, int position);

    /**
     * Remembers the position of the gift message being handled, so that its row is redrawn when
     * the screen comes back.
     */
    void giftMsg(int position);
}
