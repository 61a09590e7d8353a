/*
 * Static helpers for the push socket: they normalise the server address, build the connection
 * options, and strip the listeners from the socket held in SocketHolder.
 */
package com.yy.leopard.socketio;

import io.socket.client.IO;
import io.socket.client.Socket;

/** Building the push socket. */
public class SocketUtils {
    /** Reconnect attempts before the socket gives up (the polling worker takes over). */
    static final int RECONNECTION_ATTEMPTS = 10;

    private SocketUtils() {
    }

    /** The push server at host (a trailing slash is dropped). */
    public static String buildUrl(String host) {
        if (host == null) {
            return "";
        }
        String url = host.trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /** New connections (no multiplexing), reconnecting with back-off, WebSocket first. */
    public static IO.Options createOptions() {
        IO.Options options = new IO.Options();
        options.forceNew = true;
        options.reconnection = true;
        options.reconnectionAttempts = RECONNECTION_ATTEMPTS;
        // Back-off starts at 1000 ms and is capped at 10000 ms. A connect attempt times out after
        // 20000 ms.
        options.reconnectionDelay = 1000;
        options.reconnectionDelayMax = 10000;
        options.timeout = 20000;
        options.transports = new String[]{"websocket", "polling"};
        return options;
    }

    /** The fresh socket starts with no listeners. */
    public static void resetSocket() {
        Socket socket = SocketHolder.socket;
        if (socket != null) {
            // Removes all listeners, but neither disconnects the socket nor clears
            // SocketHolder.socket. A null socket is skipped.
            socket.off();
        }
    }
}
