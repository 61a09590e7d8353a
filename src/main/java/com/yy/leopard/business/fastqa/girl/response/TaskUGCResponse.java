/*
 * Response for the UGC task: queFillViews and fastQAList hold QueFillViewBean questions, regNames
 * the group names and currentReg the current group, plus level, levelRate, male icon, secondCreate
 * and taskIntegral. The three list getters never return null, but only getQueFillViews keeps the
 * list it creates.
 */
package com.yy.leopard.business.fastqa.girl.response;

import com.yy.leopard.business.fastqa.girl.bean.QueFillViewBean;
import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * The UGC task: its questions by group (regNames), the current group, the gift questions and the rating.
 */
public class TaskUGCResponse extends BaseResponse {
    private List<QueFillViewBean> queFillViews;
    private List<QueFillViewBean> fastQAList;
    private List<String> regNames;
    /**
     * Plain int, 0 when unset; nothing here checks it against the size of regNames.
     */
    private int currentReg;
    private String level;
    private String levelRate;
    private String maleIconUrl;
    private int secondCreate;
    private int taskIntegral;

    public int getCurrentReg() {
        return currentReg;
    }

    public void setCurrentReg(int currentReg) {
        this.currentReg = currentReg;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelRate() {
        return levelRate;
    }

    public void setLevelRate(String levelRate) {
        this.levelRate = levelRate;
    }

    public String getMaleIconUrl() {
        return maleIconUrl;
    }

    public void setMaleIconUrl(String maleIconUrl) {
        this.maleIconUrl = maleIconUrl;
    }

    public int getSecondCreate() {
        return secondCreate;
    }

    public void setSecondCreate(int secondCreate) {
        this.secondCreate = secondCreate;
    }

    public int getTaskIntegral() {
        return taskIntegral;
    }

    public void setTaskIntegral(int taskIntegral) {
        this.taskIntegral = taskIntegral;
    }

    public List<QueFillViewBean> getQueFillViews() {
        // Unlike the other list getters, a missing list is created and stored here, so items added
        // to the returned list stay in this response.
        if (queFillViews == null) {
            queFillViews = new ArrayList<>();
        }
        return queFillViews;
    }

    public void setQueFillViews(List<QueFillViewBean> queFillViews) {
        this.queFillViews = queFillViews;
    }

    public List<QueFillViewBean> getFastQAList() {
        // A null list yields a new empty list on each call that is not stored; additions to it are
        // lost, so use setFastQAList instead.
        return fastQAList == null ? new ArrayList<>() : fastQAList;
    }

    public void setFastQAList(List<QueFillViewBean> fastQAList) {
        this.fastQAList = fastQAList;
    }

    public List<String> getRegNames() {
        return regNames == null ? new ArrayList<>() : regNames;
    }

    public void setRegNames(List<String> regNames) {
        this.regNames = regNames;
    }
}
