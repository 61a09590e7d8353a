/*
 * Pairs the id of the voted dynamic with the count change as an int; both are final and set only
 * by the constructor.
 */
package com.yy.leopard.event;

/** A vote on dynamic dynamicId changed its count by voteCount. */
public class VoteEvent {
    private final String dynamicId;
    private final int voteCount;

    public VoteEvent(String dynamicId, int voteCount) {
        this.dynamicId = dynamicId;
        this.voteCount = voteCount;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public int getVoteCount() {
        return voteCount;
    }
}
