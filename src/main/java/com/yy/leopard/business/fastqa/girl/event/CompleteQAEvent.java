/*
 * Immutable event object whose question id is fixed at construction and only read afterwards.
 */
package com.yy.leopard.business.fastqa.girl.event;

/**
 * Posted when the question queId has been answered.
 */
public class CompleteQAEvent {
    private final String queId;

    public CompleteQAEvent(String queId) {
        this.queId = queId;
    }

    public String getQueId() {
        return queId;
    }
}
