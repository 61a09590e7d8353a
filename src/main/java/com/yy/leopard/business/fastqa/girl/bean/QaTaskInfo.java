/*
 * Serializable record joining a task question (id, type, name, answer tips) with one user's answer
 * to it (type, text, status and media file). The type and status codes are plain ints, so callers
 * compare them against the numbers listed in the class comment.
 */
package com.yy.leopard.business.fastqa.girl.bean;

import com.yy.leopard.business.space.bean.MultiMediaBean;
import java.io.Serializable;
import java.util.List;

/**
 * A task question and this user's answer: ansType 0 text, 1 image, 2 voice, 3 video; ansStatus -1 unanswered, 1/12 in review, 2/98 failed, 11 answered, 99 passed.
 */
public class QaTaskInfo implements Serializable {
    private String queId;
    private int queType;
    private String queName;
    /**
     * Tip lines for answering; null until set, so check before iterating.
     */
    private List<String> answerTips;
    private long userId;
    private int ansType;
    private String ansInfo;
    /**
     * Some meanings have two codes, for example 1 and 12 both mean in review, so a test for one
     * state must check every code listed for it.
     */
    private int ansStatus;
    /**
     * Null until set; serializing this record needs MultiMediaBean to be Serializable.
     */
    private MultiMediaBean ansFile;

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

    public String getQueName() {
        return queName;
    }

    public void setQueName(String queName) {
        this.queName = queName;
    }

    public List<String> getAnswerTips() {
        return answerTips;
    }

    public void setAnswerTips(List<String> answerTips) {
        this.answerTips = answerTips;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getAnsType() {
        return ansType;
    }

    public void setAnsType(int ansType) {
        this.ansType = ansType;
    }

    public String getAnsInfo() {
        return ansInfo;
    }

    public void setAnsInfo(String ansInfo) {
        this.ansInfo = ansInfo;
    }

    public int getAnsStatus() {
        return ansStatus;
    }

    public void setAnsStatus(int ansStatus) {
        this.ansStatus = ansStatus;
    }

    public MultiMediaBean getAnsFile() {
        return ansFile;
    }

    public void setAnsFile(MultiMediaBean ansFile) {
        this.ansFile = ansFile;
    }
}
