/*
 * Unchecked exception that carries only a message and adds no fields or behaviour.
 */
package com.yy.leopard.comutils.crash;

/** A fault in handling a chat message, reported without crashing. */
public class ChatException extends RuntimeException {
    public ChatException(String message) {
        super(message);
    }
}
