package com.yy.leopard.business.msg.follow.response;

import com.yy.leopard.business.msg.follow.bean.FollowBean;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class FollowResponse extends BaseResponse {
    private long lastDataTime;
    private List<FollowBean> relationShipViewList;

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
