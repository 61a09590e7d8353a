/*
 * Server answer listing user ids together with a countdown value and a message text. The string
 * getter returns an empty string when the text is missing.
 */
package com.yy.leopard.business.main.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Users to call back, after how long, and with which message.
 */
public class CallBackResponse extends BaseResponse {
    private List<String> userIdList;
    private long countDownTimes;
    private String msgContent;

    /**
     * Lazily creates an empty list when the field is absent, so callers can iterate without a null
     * check. The created list is kept, so adding to it changes this response.
     */
    public List<String> getUserIdList() {
        if (userIdList == null) {
            userIdList = new ArrayList<>();
        }
        return userIdList;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }

    public long getCountDownTimes() {
        return countDownTimes;
    }

    public void setCountDownTimes(long countDownTimes) {
        this.countDownTimes = countDownTimes;
    }

    public String getMsgContent() {
        return msgContent == null ? "" : msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
