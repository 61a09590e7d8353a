/*
 * Immutable carrier of the userId that a non-VIP user started talking to.
 */
package com.yy.leopard.business.space.event;

/**
 * A non-VIP user started a talk with userId; lists showing that user refresh its chat state.
 */
public class NoVipTalkEvent {
    private String userId;

    public NoVipTalkEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
