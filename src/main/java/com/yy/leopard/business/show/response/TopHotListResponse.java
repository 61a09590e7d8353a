/*
 * Holds the two lists of the ranking reply. Each getter gives a fresh empty list when its field is
 * null, so callers can loop without checks, but anything added to that empty list is not kept.
 */
package com.yy.leopard.business.show.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * The ranked entries of today's theme (topList, the first nine) and the hot ones.
 */
public class TopHotListResponse extends BaseResponse {
    private List<DynamicListBean> topList;
    private List<DynamicListBean> hotList;

    public List<DynamicListBean> getTopList() {
        return topList == null ? new ArrayList<>() : topList;
    }

    public void setTopList(List<DynamicListBean> topList) {
        this.topList = topList;
    }

    public List<DynamicListBean> getHotList() {
        return hotList == null ? new ArrayList<>() : hotList;
    }

    public void setHotList(List<DynamicListBean> hotList) {
        this.hotList = hotList;
    }
}
