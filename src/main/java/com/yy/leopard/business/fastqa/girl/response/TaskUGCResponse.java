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
    private int currentReg;
    private String level;
    private String levelRate;
    private String maleIconUrl;
    private int secondCreate;
    private int taskIntegral;

    public int getCurrentReg() {
        return currentReg;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelRate() {
        return levelRate;
    }

    public String getMaleIconUrl() {
        return maleIconUrl;
    }

    public int getSecondCreate() {
        return secondCreate;
    }

    public int getTaskIntegral() {
        return taskIntegral;
    }

    public List<QueFillViewBean> getQueFillViews() {
        if (queFillViews == null) {
            queFillViews = new ArrayList<>();
        }
        return queFillViews;
    }

    public List<QueFillViewBean> getFastQAList() {
        return fastQAList == null ? new ArrayList<>() : fastQAList;
    }

    public List<String> getRegNames() {
        return regNames == null ? new ArrayList<>() : regNames;
    }
}
