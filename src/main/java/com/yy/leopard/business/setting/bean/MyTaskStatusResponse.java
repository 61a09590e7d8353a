/*
 * Holds a list of texts and a separate count; the count is not computed from the list.
 */
package com.yy.leopard.business.setting.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile tasks still open: up to four descriptions (an empty one is a finished task) and
 * their count.
 */
public class MyTaskStatusResponse extends BaseResponse {
    private List<String> statusList;
    private int sumNotCompleteNum;

    public List<String> getStatusList() {
        // When no list is stored, each call returns a new empty list, so anything added to it is
        // lost; otherwise it returns the stored list itself.
        return statusList == null ? new ArrayList<>() : statusList;
    }

    public void setStatusList(List<String> statusList) {
        this.statusList = statusList;
    }

    public int getSumNotCompleteNum() {
        return sumNotCompleteNum;
    }

    public void setSumNotCompleteNum(int sumNotCompleteNum) {
        this.sumNotCompleteNum = sumNotCompleteNum;
    }
}
