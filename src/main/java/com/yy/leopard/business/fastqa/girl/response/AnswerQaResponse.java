/*
 * Response body for a sent answer: the points and money come from the server, and the remaining
 * fields are filled in afterwards. Being Serializable, a filled object can be passed whole, for
 * example in a Bundle.
 */
package com.yy.leopard.business.fastqa.girl.response;

import com.yy.leopard.http.model.BaseResponse;

import java.io.Serializable;

/**
 * Answer of sending an answer: points and money earned; the model fills in what was sent (type, text or file path) and the UGC task's next question.
 */
public class AnswerQaResponse extends BaseResponse implements Serializable {
    private int integralNum;
    /**
     * Kept as text, not a number, so it is shown exactly as received, as QaAnswerSuccessDialog
     * does with its money argument.
     */
    private String moneyNum;
    private int ansType;
    private String ansInfo;
    private String firstImagePath;
    /**
     * Null until set; nothing here reads it.
     */
    private String lastQueId;

    public int getIntegralNum() {
        return integralNum;
    }

    public String getMoneyNum() {
        return moneyNum;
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

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public String getLastQueId() {
        return lastQueId;
    }

    public void setLastQueId(String lastQueId) {
        this.lastQueId = lastQueId;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
    }
}
