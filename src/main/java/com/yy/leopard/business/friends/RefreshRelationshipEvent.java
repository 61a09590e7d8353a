package com.yy.leopard.business.friends;

public class RefreshRelationshipEvent {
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

    public RefreshRelationshipEvent(long userId, int relation) {
        this.userId = userId;
        this.relation = relation;
    }
}
