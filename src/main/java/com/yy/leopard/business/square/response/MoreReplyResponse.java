/*
 * Pairs a page of ReplyList items with an int hasNext flag on top of the BaseResponse status; both
 * pass through plain accessors unchanged.
 */
package com.yy.leopard.business.square.response;

import com.yy.leopard.business.square.bean.details.ReplyList;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * A further page of the author's replies; hasNext 0 when it is the last.
 */
public class MoreReplyResponse extends BaseResponse {
    private List<ReplyList> list;
    /**
     * Stays 0 when never set, which reads the same as a last page; other values are not examined
     * here.
     */
    private int hasNext;

    public List<ReplyList> getList() {
        return list;
    }

    public void setList(List<ReplyList> list) {
        this.list = list;
    }

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }
}
