/*
 * Callbacks a room screen implements; each passes the tapped message except the join-family tap,
 * which needs none.
 */
package com.yy.leopard.business.msg.chat.inter;

import com.yy.leopard.easeim.db.entities.EaseImMessage;

/**
 * Taps on the rows of a family chat room.
 */
public interface ChatRoomMsgOperationListener {
    void clickUserIcon(EaseImMessage message);

    void clickWelcom(EaseImMessage message);

    void clickJoinFamily();

    void sendFailureMsg(EaseImMessage errorMsg);
}
