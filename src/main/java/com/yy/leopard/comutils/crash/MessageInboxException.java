/*
 * Unchecked exception that carries just a message and adds nothing to RuntimeException.
 */
package com.yy.leopard.comutils.crash;

/** A fault in keeping the conversation list, reported without crashing. */
public class MessageInboxException extends RuntimeException {
    public MessageInboxException(String message) {
        super(message);
    }
}
