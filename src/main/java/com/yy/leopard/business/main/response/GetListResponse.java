/*
 * One page of video-square entries with paging data. hasNext tells whether another page exists.
 * mainTime, otherTime and pageNum are stored as sent, for the caller to pass back or use.
 */
package com.yy.leopard.business.main.response;

import com.yy.leopard.business.main.bean.VideoSquare;
import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the video square with the cursor of the next page.
 */
public class GetListResponse extends BaseResponse {
    private List<VideoSquare> coseList;
    private int hasNext;//0 没有下一页
    private long mainTime;
    private long otherTime;
    private int pageNum;

    /**
     * A missing list is replaced by an empty one, which is then kept, so an absent page reads as
     * zero entries rather than null.
     */
    public List<VideoSquare> getCoseList() {
        if (coseList == null) {
            coseList = new ArrayList<>();
        }
        return coseList;
    }

    public void setCoseList(List<VideoSquare> coseList) {
        this.coseList = coseList;
    }

    /**
     * Left unset, hasNext stays 0, the no-next-page value, so a response without the field stops
     * paging.
     */
    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public long getMainTime() {
        return mainTime;
    }

    public void setMainTime(long mainTime) {
        this.mainTime = mainTime;
    }

    public long getOtherTime() {
        return otherTime;
    }

    public void setOtherTime(long otherTime) {
        this.otherTime = otherTime;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
