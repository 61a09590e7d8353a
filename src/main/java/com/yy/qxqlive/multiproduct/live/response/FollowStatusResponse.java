/*
 * Holds one integer relationship code from a reply; getRelationship returns 0 until
 * setRelationship stores another value.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;

/** Reply body of the live-room server; fields as the room code reads them. */
public class FollowStatusResponse extends BaseResponse {
    private int relationship;

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }
}
