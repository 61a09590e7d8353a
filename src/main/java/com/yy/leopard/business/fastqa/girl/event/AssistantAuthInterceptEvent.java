/*
 * Immutable event object: the source code is fixed at construction and can only be read
 * afterwards.
 */
package com.yy.leopard.business.fastqa.girl.event;

/**
 * Posted when an answer is held back until the assistant is authorised; source tells where it came from.
 */
public class AssistantAuthInterceptEvent {
    private final int source;

    public AssistantAuthInterceptEvent(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }
}
