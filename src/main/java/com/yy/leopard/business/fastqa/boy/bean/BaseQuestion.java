/*
 * Serializable holder for one question: its id and text, an AnsFile media attachment, a
 * display-order flag, a delay, and the answer groups offered. Each AnswerGroup carries the id of
 * the next drama step, so answerGroups is what links this question to the steps after it.
 */
package com.yy.leopard.business.fastqa.boy.bean;

import com.yy.leopard.business.game.entity.AnsFile;
import java.io.Serializable;
import java.util.List;

/**
 * One question of a drama step; mediaOrder 1 shows the media (ugcView) before the text.
 */
public class BaseQuestion implements Serializable {
    private String questionId;
    private String questionContent;
    private AnsFile ugcView;
    /**
     * Only the value 1 is given a meaning here; the default 0 and any other value are left to the
     * code that shows the question.
     */
    private int mediaOrder;
    private int delayTime;
    /**
     * Stays null until set. Unlike GetUser1v1DramaResponse.getBaseQuestionList, the getter below
     * returns it as it is, with no empty-list fallback.
     */
    private List<AnswerGroup> answerGroups;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public AnsFile getUgcView() {
        return ugcView;
    }

    public int getMediaOrder() {
        return mediaOrder;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public List<AnswerGroup> getAnswerGroups() {
        return answerGroups;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setUgcView(AnsFile ugcView) {
        this.ugcView = ugcView;
    }

    public void setMediaOrder(int mediaOrder) {
        this.mediaOrder = mediaOrder;
    }

    public void setAnswerGroups(List<AnswerGroup> answerGroups) {
        this.answerGroups = answerGroups;
    }
}
