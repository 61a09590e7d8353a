/*
 * Extends BaseResponse with two independent string lists, femaleMsgs and replyMsgs. Nothing here
 * ties them by index or length, and either may be null if it was never set, so callers must check
 * each one separately.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class QuickReplyMsgResponse extends BaseResponse {
    private List<String> femaleMsgs;
    private List<String> replyMsgs;

    public List<String> getFemaleMsgs() {
        return femaleMsgs;
    }

    public void setFemaleMsgs(List<String> femaleMsgs) {
        this.femaleMsgs = femaleMsgs;
    }

    public List<String> getReplyMsgs() {
        return replyMsgs;
    }

    public void setReplyMsgs(List<String> replyMsgs) {
        this.replyMsgs = replyMsgs;
    }
}
