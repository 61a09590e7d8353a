/*
 * Serializable holder for one answer row: question id and type, answer text, review status, a
 * MultiMediaBean media view, failure text and reasons, a UI fold flag, and its AppendFillViewBean
 * follow-ups, which use the same status values.
 */
package com.yy.leopard.business.fastqa.girl.bean;

import com.yy.leopard.business.fastqa.girl.response.NopassInfo;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One fill-in answer of a UGC task, with its follow-up questions; status -1 is unanswered, 2 failed review, 11 answered here, 12 under review.
 */
public class AnswerFillViewBean implements Serializable {
    private String queId;
    private int queType;
    private String answerContent;
    private int status;
    private MultiMediaBean ugcView;
    /**
     * noPassDesc and nopassInfo have getters only; nothing in this class assigns them, so they
     * stay null unless filled without going through setters.
     */
    private String noPassDesc;
    private List<NopassInfo> nopassInfo;
    private boolean expand;  // whether the failure reasons are unfolded
    private List<AppendFillViewBean> appendFillViewList;

    public String getQueId() {
        return queId;
    }

    public void setQueId(String queId) {
        this.queId = queId;
    }

    public int getQueType() {
        return queType;
    }

    public void setQueType(int queType) {
        this.queType = queType;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public MultiMediaBean getUgcView() {
        return ugcView;
    }

    public void setUgcView(MultiMediaBean ugcView) {
        this.ugcView = ugcView;
    }

    public String getNoPassDesc() {
        return noPassDesc;
    }

    public List<NopassInfo> getNopassInfo() {
        return nopassInfo;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setAppendFillViewList(List<AppendFillViewBean> appendFillViewList) {
        this.appendFillViewList = appendFillViewList;
    }

    public List<AppendFillViewBean> getAppendFillViewList() {
        // When the list is missing, each call returns a new empty list, so adding to that result
        // is lost; follow-ups are stored only through setAppendFillViewList.
        return appendFillViewList == null ? new ArrayList<>() : appendFillViewList;
    }
}
