/*
 * Process-wide static slots for the one push socket, its address and its options. They are
 * volatile, so a value written on one thread is seen on others.
 */
package com.yy.leopard.socketio;

import io.socket.client.IO;
import io.socket.client.Socket;

/** The push socket of the session (IMConnect) and where it connects. */
public class SocketHolder {
    /** The socket while connected or connecting; null when there is none. */
    public static volatile Socket socket;
    /** The push server, with its path; empty until the first connect. */
    public static volatile String url;
    public static volatile IO.Options options;

    private SocketHolder() {
    }
}
