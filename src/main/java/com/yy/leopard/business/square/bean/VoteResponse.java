/*
 * Adds countVote to BaseResponse; SquareVotes posts a VoteEvent with it only when status is 0 and
 * countVote is above 0.
 */
package com.yy.leopard.business.square.bean;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Reply of a vote: the votes the dynamic counts now.
 */
public class VoteResponse extends BaseResponse {
    private int countVote;

    public int getCountVote() {
        return countVote;
    }

    public void setCountVote(int countVote) {
        this.countVote = countVote;
    }
}
