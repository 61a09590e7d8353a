/*
 * Holds the single log tag shared by the push socket code.
 */
package com.yy.leopard.socketio;

/** Log tags of the push socket. */
public class SocketTags {
    public static final String TAG = "LeopardSocket";

    private SocketTags() {
    }
}
