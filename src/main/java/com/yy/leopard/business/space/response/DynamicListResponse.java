/*
 * Server response for one page of posts, with the total count, the lastTime cursor and a nextpage
 * value. TabMeRepository.getDynamicList overwrites isClear after receipt, setting it to true when
 * that request's lastTime was 0.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.square.bean.list.DynamicInfoView;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;

public class DynamicListResponse extends BaseResponse {

    private int dynamicCount;
    private long lastTime;
    private int nextpage;

    private ArrayList<DynamicInfoView> dynamicList;
    private boolean isClear;

    public int getDynamicCount() {
        return dynamicCount;
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public ArrayList<DynamicInfoView> getDynamicList() {
        // A null list yields a fresh empty list per call that is never stored back, so additions
        // to it are lost.
        return dynamicList == null ? new ArrayList<DynamicInfoView>() : dynamicList;
    }

    public void setDynamicList(ArrayList<DynamicInfoView> dynamicList) {
        this.dynamicList = dynamicList;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public int getNextpage() {
        return nextpage;
    }

    public void setNextpage(int nextpage) {
        this.nextpage = nextpage;
    }

    public boolean isClear() {
        return isClear;
    }

    public void setClear(boolean clear) {
        isClear = clear;
    }

}
