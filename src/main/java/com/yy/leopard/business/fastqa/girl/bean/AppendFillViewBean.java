/*
 * Serializable holder that matches AnswerFillViewBean field for field, except that its text is
 * appendContent and it has no nested follow-up list. Follow-ups therefore go only one level deep.
 */
package com.yy.leopard.business.fastqa.girl.bean;

import com.yy.leopard.business.fastqa.girl.response.NopassInfo;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import java.io.Serializable;
import java.util.List;

/**
 * A follow-up question of a fill-in answer; same states as AnswerFillViewBean, its text is appendContent.
 */
public class AppendFillViewBean implements Serializable {
    private String queId;
    private int queType;
    private String appendContent;
    private int status;
    private MultiMediaBean ugcView;
    /**
     * noPassDesc and nopassInfo have no setters, so they stay null unless filled without going
     * through setters.
     */
    private String noPassDesc;
    private List<NopassInfo> nopassInfo;
    /**
     * Starts false. It is an ordinary non-transient field, so Java serialization writes it along
     * with the review data.
     */
    private boolean expand;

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

    public String getAppendContent() {
        return appendContent;
    }

    public void setAppendContent(String appendContent) {
        this.appendContent = appendContent;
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
}
