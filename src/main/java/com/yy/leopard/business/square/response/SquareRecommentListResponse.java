/*
 * Holds one feed page as four DynamicList lists plus paging values, all set through plain setters.
 * The getters for stickList, officalList and realList, and for the two cursor Strings, replace
 * null with an empty value, so callers can read them without null checks. dynamicList and the
 * numeric fields are returned exactly as stored.
 */
package com.yy.leopard.business.square.response;

import com.yy.leopard.business.square.bean.list.DynamicList;
import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the square feed: the dynamics plus the official, sticky and pushed ones shown on top,
 * and the cursors (firstReqTime, lastDataTime, lastDataTimeCol, ruleOutList) for the next request.
 * isClear 1 tells a refresh to replace the list, 0 to put the page in front of it.
 */
public class SquareRecommentListResponse extends BaseResponse {
    /**
     * Unlike the three other lists, dynamicList has no fallback and can come back null.
     */
    private List<DynamicList> dynamicList;
    private List<DynamicList> stickList;
    private List<DynamicList> officalList;
    private List<DynamicList> realList;
    /**
     * The long timestamps stay 0 when unset; nothing here converts or checks them.
     */
    private long firstReqTime;
    private long lastDataTime;
    private String lastDataTimeCol;
    private String ruleOutList;
    private int isClear;
    private int hasNext;

    public List<DynamicList> getDynamicList() {
        return dynamicList;
    }

    public void setDynamicList(List<DynamicList> dynamicList) {
        this.dynamicList = dynamicList;
    }

    public List<DynamicList> getStickList() {
        // The empty fallback is a new list on every call and is never stored, so adding to it does
        // not change this response.
        return stickList == null ? new ArrayList<>() : stickList;
    }

    public void setStickList(List<DynamicList> stickList) {
        this.stickList = stickList;
    }

    public List<DynamicList> getOfficalList() {
        return officalList == null ? new ArrayList<>() : officalList;
    }

    public void setOfficalList(List<DynamicList> officalList) {
        this.officalList = officalList;
    }

    public List<DynamicList> getRealList() {
        return realList == null ? new ArrayList<>() : realList;
    }

    public void setRealList(List<DynamicList> realList) {
        this.realList = realList;
    }

    public long getFirstReqTime() {
        return firstReqTime;
    }

    public void setFirstReqTime(long firstReqTime) {
        this.firstReqTime = firstReqTime;
    }

    public long getLastDataTime() {
        return lastDataTime;
    }

    public void setLastDataTime(long lastDataTime) {
        this.lastDataTime = lastDataTime;
    }

    public String getLastDataTimeCol() {
        // Null turns into an empty string, the same as for ruleOutList, so the cursor can be
        // passed on without a null check.
        return lastDataTimeCol == null ? "" : lastDataTimeCol;
    }

    public void setLastDataTimeCol(String lastDataTimeCol) {
        this.lastDataTimeCol = lastDataTimeCol;
    }

    public String getRuleOutList() {
        return ruleOutList == null ? "" : ruleOutList;
    }

    public void setRuleOutList(String ruleOutList) {
        this.ruleOutList = ruleOutList;
    }

    public int getIsClear() {
        return isClear;
    }

    public void setIsClear(int isClear) {
        this.isClear = isClear;
    }

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }
}
