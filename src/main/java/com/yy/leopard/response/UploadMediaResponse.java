/*
 * A mutable bean of the send reply's fields on top of BaseResponse, each with a getter and setter
 * and no logic between them. The arrays are stored and returned by reference, so a caller that
 * changes ids or msgIds changes this reply as well. The four flip fields together describe the
 * offer; as with every field here, unset strings are null and unset ints are 0.
 */
package com.yy.leopard.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Reply of sending a chat message (text or media): the stored url, and where the message was
 * intercepted the offer shown instead (flip).
 */
public class UploadMediaResponse extends BaseResponse {
    /**
     * Null when the reply sets no url.
     */
    private String url;
    /** local ids of the messages sent */
    private long[] ids;
    /**
     * Message ids as strings, held in an array separate from the long local ids above.
     */
    private String[] msgIds;
    private String sendContent;
    private String femaleApplyTips;
    private String flipInfo;
    private String flipTextTrue;
    private String flipTextFalse;
    /**
     * flipType, jumpPhoneInt and msgType are int codes whose values are not defined in this class;
     * each is 0 when unset.
     */
    private int flipType;
    private int jumpPhoneInt;
    private int msgType;
    /** a system tip to add after the sent message (price of cupid replies) */
    private String cupidReplyTips;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long[] getIds() {
        return ids;
    }

    public void setIds(long[] ids) {
        this.ids = ids;
    }

    public String[] getMsgIds() {
        return msgIds;
    }

    public void setMsgIds(String[] msgIds) {
        this.msgIds = msgIds;
    }

    public String getSendContent() {
        return sendContent;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    public String getFemaleApplyTips() {
        return femaleApplyTips;
    }

    public void setFemaleApplyTips(String femaleApplyTips) {
        this.femaleApplyTips = femaleApplyTips;
    }

    public String getFlipInfo() {
        return flipInfo;
    }

    public void setFlipInfo(String flipInfo) {
        this.flipInfo = flipInfo;
    }

    public String getFlipTextTrue() {
        return flipTextTrue;
    }

    public void setFlipTextTrue(String flipTextTrue) {
        this.flipTextTrue = flipTextTrue;
    }

    public String getFlipTextFalse() {
        return flipTextFalse;
    }

    public void setFlipTextFalse(String flipTextFalse) {
        this.flipTextFalse = flipTextFalse;
    }

    public int getFlipType() {
        return flipType;
    }

    public void setFlipType(int flipType) {
        this.flipType = flipType;
    }

    public int getJumpPhoneInt() {
        return jumpPhoneInt;
    }

    public void setJumpPhoneInt(int jumpPhoneInt) {
        this.jumpPhoneInt = jumpPhoneInt;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getCupidReplyTips() {
        return cupidReplyTips;
    }

    public void setCupidReplyTips(String cupidReplyTips) {
        this.cupidReplyTips = cupidReplyTips;
    }
}
