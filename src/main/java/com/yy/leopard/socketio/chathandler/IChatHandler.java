/*
 * Per-message handler contract: implementations take the message when built and act in handle.
 */
package com.yy.leopard.socketio.chathandler;

import com.yy.leopard.socketio.utils.StatisticsUtil;

/** Handles one received message; source tells which channel delivered it. */
public interface IChatHandler {
    void handle(StatisticsUtil.PushSource source);
}
