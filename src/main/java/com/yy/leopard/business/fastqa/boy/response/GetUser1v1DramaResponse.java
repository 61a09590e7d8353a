/*
 * Serializable response for one drama step: ids, flags, a time limit and the ordered BaseQuestion
 * list. Each question leads through its AnswerGroup entries to the id of a following step. The
 * list getter never returns null.
 */
package com.yy.leopard.business.fastqa.boy.response;

import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.business.fastqa.boy.bean.BaseQuestion;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One drama step of the quick date: its questions, who asks (queFor 1: the man), whether it is the last step (isLast 1), and the seconds the user has to act.
 */
public class GetUser1v1DramaResponse extends BaseResponse implements Serializable {
    private String id;
    private String requestId;
    private int queFor;
    private int isLast;
    /**
     * A separate boolean next to queFor; nothing here keeps the two in agreement.
     */
    private boolean boyAsk;
    private int operationTime;
    private List<BaseQuestion> baseQuestionList;

    public String getId() {
        return id;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getQueFor() {
        return queFor;
    }

    public int getIsLast() {
        return isLast;
    }

    public boolean isBoyAsk() {
        return boyAsk;
    }

    public int getOperationTime() {
        return operationTime;
    }

    /**
     * Lets a caller change the time limit after the response has been parsed.
     */
    public void setOperationTime(int operationTime) {
        this.operationTime = operationTime;
    }

    public List<BaseQuestion> getBaseQuestionList() {
        // When the list is missing, each call returns a new empty ArrayList, so anything added to
        // that result is not kept. When a list is present, the stored list itself is returned and
        // changes to it persist.
        return baseQuestionList == null ? new ArrayList<>() : baseQuestionList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setQueFor(int queFor) {
        this.queFor = queFor;
    }

    public void setIsLast(int isLast) {
        this.isLast = isLast;
    }

    public void setBoyAsk(boolean boyAsk) {
        this.boyAsk = boyAsk;
    }

    public void setBaseQuestionList(List<BaseQuestion> baseQuestionList) {
        this.baseQuestionList = baseQuestionList;
    }
}
