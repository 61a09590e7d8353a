/*
 * Unchecked exception holding only a message, with nothing beyond what RuntimeException provides.
 */
package com.yy.leopard.comutils.crashreport;

/** A fault in handling a server reply, reported without crashing. */
public class HttpCallbackException extends RuntimeException {
    public HttpCallbackException(String message) {
        super(message);
    }
}
