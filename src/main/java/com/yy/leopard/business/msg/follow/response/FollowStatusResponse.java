/*
 * Reply to the follow status request; FollowedModel.getFollowStatus posts relationship to its
 * LiveData only when the status is 0.
 */
package com.yy.leopard.business.msg.follow.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * The relation with a user: relationship as the server sends it.
 */
public class FollowStatusResponse extends BaseResponse {
    private int relationship;

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }
}
