/*
 * One page of a relation list: the user rows plus hasNext and lastDataTime. FollowMeModel.hasNext
 * treats only hasNext == 1 as more pages. The rows list stays null if it is never set.
 */
package com.yy.leopard.business.msg.follow.response;

import com.yy.leopard.business.msg.follow.bean.FollowBean;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class FollowResponse extends BaseResponse {
    private int hasNext;
    private long lastDataTime;
    private List<FollowBean> relationShipViewList;

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public long getLastDataTime() {
        return lastDataTime;
    }

    public void setLastDataTime(long lastDataTime) {
        this.lastDataTime = lastDataTime;
    }

    public List<FollowBean> getRelationShipViewList() {
        return relationShipViewList;
    }

    public void setRelationShipViewList(List<FollowBean> relationShipViewList) {
        this.relationShipViewList = relationShipViewList;
    }
}
