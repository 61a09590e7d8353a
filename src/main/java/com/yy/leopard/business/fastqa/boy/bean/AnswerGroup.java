/*
 * Serializable pair of the answers offered for one choice and the id of the next drama step. Both
 * fields start null, and the setters store whatever they are given without checks.
 */
package com.yy.leopard.business.fastqa.boy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The answers offered as one choice, and the drama step that choosing it leads to.
 */
public class AnswerGroup implements Serializable {
    private List<Answer> answerList;
    private String nextDramaId;

    public List<Answer> getAnswerList() {
        return answerList;
    }

    public String getNextDramaId() {
        return nextDramaId;
    }

    public void setAnswerList(List<Answer> answerList) {
        this.answerList = answerList;
    }

    public void setNextDramaId(String nextDramaId) {
        this.nextDramaId = nextDramaId;
    }
}
