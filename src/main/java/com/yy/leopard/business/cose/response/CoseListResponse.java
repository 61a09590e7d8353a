/*
 * One page of the discover list. The null-safe getters return an empty list for coseList and an
 * empty string for repeatFlag, so a reply without them reads as an empty page with no flag. The
 * long cursors read 0 when absent. getCoseList builds a new ArrayList on each call when there is
 * no list, so items added to it are not kept in the response.
 */
package com.yy.leopard.business.cose.response;

import com.yy.leopard.business.show.response.BannerListResponse;
import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of the discover list, with the cursors of the next one (mainTime, otherTime, pageNum,
 * repeatFlag), the banner of page 1 and how long until the list refreshes by itself.
 */
public class CoseListResponse extends BaseResponse {
    private List<CoseBean> coseList;
    private long mainTime;
    private long otherTime;
    private int pageNum;
    private String repeatFlag;
    /**
     * An int rather than a boolean; what counts as having a next page is left to the reader of the
     * reply.
     */
    private int hasNext;
    private long autoRefreshTime;
    private BannerListResponse bannerInfoView;

    public List<CoseBean> getCoseList() {
        return coseList == null ? new ArrayList<>() : coseList;
    }

    public void setCoseList(List<CoseBean> coseList) {
        this.coseList = coseList;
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

    public String getRepeatFlag() {
        return repeatFlag == null ? "" : repeatFlag;
    }

    public void setRepeatFlag(String repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public long getAutoRefreshTime() {
        return autoRefreshTime;
    }

    public void setAutoRefreshTime(long autoRefreshTime) {
        this.autoRefreshTime = autoRefreshTime;
    }

    public BannerListResponse getBannerInfoView() {
        // Null when the reply carries no banner; only page 1 is meant to have one.
        return bannerInfoView;
    }

    public void setBannerInfoView(BannerListResponse bannerInfoView) {
        this.bannerInfoView = bannerInfoView;
    }
}
