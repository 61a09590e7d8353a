/*
 * Carries a list of numeric group ids from a reply; the list is null until set, and getter and
 * setter pass the same reference without copying.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class GroupListData extends BaseResponse {
    private List<Long> liveGroupList;

    public List<Long> getLiveGroupList() {
        return liveGroupList;
    }

    public void setLiveGroupList(List<Long> liveGroupList) {
        this.liveGroupList = liveGroupList;
    }
}
