/*
 * Relationship change event that passes its user id and relation to RefreshAttentionStateEvent and
 * also keeps its own copies of both.
 */
package com.yy.leopard.business.friends;

import com.yy.leopard.business.square.event.RefreshAttentionStateEvent;

public class RefreshRelationshipEvent extends RefreshAttentionStateEvent {
    private int relation;
    private long userId;

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * The setters in this class change only the fields declared here.
     */
    public RefreshRelationshipEvent(long userId, int relation) {
        super(userId, relation);
        this.userId = userId;
        this.relation = relation;
    }
}
