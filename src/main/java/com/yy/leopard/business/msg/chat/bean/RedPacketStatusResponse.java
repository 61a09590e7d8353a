/*
 * Extends BaseResponse with an expireFlag int and a list of words. The list is declared as
 * ArrayList rather than List, so setWords accepts only that concrete class, and getWords returns
 * it by reference.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;

public class RedPacketStatusResponse extends BaseResponse {
    private int expireFlag;
    /** The lines the red packet dialog shows, one a line. */
    private ArrayList<String> words;

    public int getExpireFlag() {
        return expireFlag;
    }

    public void setExpireFlag(int expireFlag) {
        this.expireFlag = expireFlag;
    }

    public ArrayList<String> getWords() {
        return words;
    }

    public void setWords(ArrayList<String> words) {
        this.words = words;
    }
}
