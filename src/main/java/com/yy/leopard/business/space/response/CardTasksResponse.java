/*
 * Server response carrying two lists of card task entries, plus a level and a showCharm value.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.space.bean.CardTaskInfo;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CardTasksResponse extends BaseResponse {
    private List<CardTaskInfo> cardTaskInfoList;
    private List<CardTaskInfo> createTaskInfoList;

    private int level;
    private int showCharm;

    public List<CardTaskInfo> getCardTaskInfoList() {
        // A null list is answered with a new empty list on each call, so callers can iterate
        // without null checks. Items added to that list are not kept in the response;
        // getCreateTaskInfoList behaves the same way.
        return cardTaskInfoList == null ? new ArrayList<CardTaskInfo>() : cardTaskInfoList;
    }

    public List<CardTaskInfo> getCreateTaskInfoList() {
        return createTaskInfoList == null ? new ArrayList<CardTaskInfo>() : createTaskInfoList;
    }

    public int getLevel() {
        return level;
    }

    public int getShowCharm() {
        return showCharm;
    }

    public void setCardTaskInfoList(List<CardTaskInfo> cardTaskInfoList) {
        this.cardTaskInfoList = cardTaskInfoList;
    }

    public void setCreateTaskInfoList(List<CardTaskInfo> createTaskInfoList) {
        this.createTaskInfoList = createTaskInfoList;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setShowCharm(int showCharm) {
        this.showCharm = showCharm;
    }

}
